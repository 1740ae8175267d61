/*
 * Sends a confirmation email through a SOAP web service and reports the outcome as LiveData.
 * sendEmail(String) escapes the recipient address and places it in a fixed HTML message inside a
 * SOAP envelope. It posts the envelope through the Retrofit email service with Basic
 * authentication and sets the returned LiveData to true or false when the call completes. The
 * no-argument overload reads the stored address from PersistUtils and discards the LiveData. The
 * single instance keeps no state between calls.
 */
package com.motorola.register.email;

import android.util.Base64;

import androidx.lifecycle.MutableLiveData;

import com.motorola.register.APIRetrofit;
import com.motorola.register.Observer2;
import com.motorola.register.utils.LogUtils;
import com.motorola.register.utils.PersistUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EmailManager {
    private static EmailManager instance;

    private EmailManager() {
    }

    /**
     * Lazily creates the one instance; synchronized so that concurrent first calls cannot each
     * construct their own.
     */
    public static synchronized EmailManager getInstance() {
        if (instance == null) {
            instance = new EmailManager();
        }
        return instance;
    }

    public void sendEmail() {
        sendEmail(PersistUtils.getString(PersistUtils.EMAIL_ADDRESS));
    }

    /**
     * Returns at once with an empty LiveData whose value is set later on the main thread, so
     * observers must wait for a change rather than read the value immediately.
     */
    public MutableLiveData<Boolean> sendEmail(String email) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();

        String user = "USERNAME:PASSWORD";
        // NO_WRAP keeps the Base64 text on one line, because a line break inside the Authorization
        // header value would split the header.
        String base64UserCredentials = "Basic " + Base64.encodeToString(user.getBytes(), Base64.NO_WRAP);

        //fileName是固定的。From是固定的。
        String template = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" " +
                "xmlns:sen=\"http://soap.example/RNT_Email/MC112/WebServices/sendEmail\">" +
                "<soapenv:Header/><soapenv:Body><sen:sendEmail>" +
                "<To>%s</To><CC></CC>" +
                "<Subject>Moto Care Screen Protection Activation - Confirmation</Subject>" +
                "<Body><![CDATA[<div>\n" +
                "         <p>&nbsp;</p>\n" +
                "<img src=\"https://portal.example/euf/assets/TCPDF/care_extended_service_plan.jpg\" width=\"190\" style=\"height: auto;\" />\n" +
                "        <p style=\"margin-top:2.0em;font-style:italic;font-family:sans-serif;font-size:90%%\">Dear Customer,</p>\n" +
                "<p style=\"margin-top:1.5em;font-family:serif\">You have successfully activated your <b>Moto Care Screen Protect</b> plan.</p>\n" +
                "<ul>\n" +
                "<li><p style=\"margin-top:1.8em;margin-left:0.5em;font-style:italic;font-family:sans-serif;font-size:90%%\">To make a claim or if you have any questions, \n" +
                "please <a style=\"text-decoration:none\" href=\"https://support.example/us/en/contactus\" target=\"_blank\"><span style=\"color:#0000ff\"><span>contact us</span></span></a>.</p></li>\n" +
                "<li><p style=\"margin-top:1.2em;margin-left:0.5em;font-style:italic;font-family:sans-serif;font-size:90%%\">\n" +
                "<b>Screen Protect</b> <a style=\"text-decoration:none\" href=\"https://www.vendor.example/us/care\" target=\"_blank\"><span style=\"color:#0000ff\"><span>details and terms</span></span></a>.</p></li>\n" +
                "</ul>\n" +
                "<p style=\"margin-top:2.3em;font-style:italic;font-family:sans-serif;font-size:90%%\">Sincerely,</p>\n" +
                "<p style=\"margin-top:1.3em;font-style:italic;font-family:sans-serif;font-size:90%%\">The Moto Care team</p>\n" +
                "<p style=\"margin-top:1.3em;font-style:italic;font-family:sans-serif;font-size:90%%\">Note: A robot sent this, so please do not reply. Instead, use the contact information provided.</p>\n" +
                "\n                                                                </div>]]>\n" +
                "</Body>" +
                "<attachment></attachment><fileName></fileName><From>noreply@mailer.example</From>" +
                "</sen:sendEmail>" +
                "</soapenv:Body>" +
                "</soapenv:Envelope>";

        // escape the address so it cannot alter the SOAP document
        String safeEmail = email == null ? null : email.replace("&", "&amp;").replace("<", "&lt;")
                .replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");

        // String.format fills the single %s with the escaped address and turns every %% in the
        // inline CSS into a literal %, so font-size:90%% reaches the mail as 90%; a null address
        // is written as the text null. The escaping above replaces & first, because doing it later
        // would turn the &lt; it had just produced into &amp;lt;.
        String content = String.format(template, safeEmail);

        // The envelope text is sent as UTF-8 encoded XML.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/xml;charset=UTF-8"), content);

        // Nothing goes over the network until the subscribe below, because the Observable Retrofit
        // returns is cold.
        Observable<EmailResponseEnvelop> emailServiceObservable = APIRetrofit.getEmailService().send(base64UserCredentials, requestBody);

        // The request runs on the IO scheduler and the callbacks run on the main thread, which
        // LiveData.setValue requires; calling setValue from the IO thread would throw.
        emailServiceObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2<EmailResponseEnvelop>() {
                    @Override
                    public void onNext(EmailResponseEnvelop emailResponseEnvelop) {
                        LogUtils.printJson("onNext", emailResponseEnvelop);
                        // Success here means only that a response envelope was parsed; its status
                        // and errorMsg are logged but not checked.
                        liveData.setValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e);
                        // Network, HTTP and XML parsing failures all arrive here and yield false.
                        liveData.setValue(false);
                    }
                });

        return liveData;
    }
}
