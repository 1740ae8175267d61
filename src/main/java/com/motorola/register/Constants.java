/*
 * Holds the app's fixed endpoints, message templates and account values as static strings for
 * other classes to read. Some are String.format templates: BASE_FORUM_URL takes two arguments and
 * EMAIL_REQUEST takes one. In both email strings every literal percent sign is written as %% so
 * that formatting yields a single %, which keeps the CSS font-size values intact.
 */
package com.motorola.register;

public class Constants {
    /**
     * Two %s slots filled in order by ContactUsActivity.onUserForumClick, device model first and
     * the SKU system property second; with model X and SKU Y the query becomes m=X&sku=Y.
     */
    public static final String BASE_FORUM_URL = "https://help.vendor.example/hc/apps/motocare/forums.php?m=%s&sku=%s";
    /**
     * An HTML message inside a Body element and a CDATA block, so the markup is carried as text
     * rather than parsed as XML. Its %% sequences turn into % only if the string goes through
     * String.format, and printing it raw leaves them doubled. The same Body text is repeated
     * inside EMAIL_REQUEST, so an edit here has to be made there as well.
     */
    public static final String EMAIL_CONTENT = "<Body><![CDATA[<div>\n         <p>&nbsp;</p>\n<img src=\"https://portal.vendor.example/euf/assets/TCPDF/motocare_extended_service_plan.jpg\" width=\"190\" style=\"height: auto;\" />\n        <p style=\"margin-top:2.0em;font-style:italic;font-family:sans-serif;font-size:90%%\">Dear Customer,</p>\n<p style=\"margin-top:1.5em;font-family:serif\">You have successfully activated your <b>Moto Care Screen Protect</b> plan.</p>\n<ul>\n<li><p style=\"margin-top:1.8em;margin-left:0.5em;font-style:italic;font-family:sans-serif;font-size:90%%\">To make a claim or if you have any questions, \nplease <a style=\"text-decoration:none\" href=\"https://support.vendor.example/us/en/contactus\" target=\"_blank\"><span style=\"color:#0000ff\"><span>contact us</span></span></a>.</p></li>\n<li><p style=\"margin-top:1.2em;margin-left:0.5em;font-style:italic;font-family:sans-serif;font-size:90%%\">\n<b>Screen Protect</b> <a style=\"text-decoration:none\" href=\"https://www.vendor.example/us/moto-care\" target=\"_blank\"><span style=\"color:#0000ff\"><span>details and terms</span></span></a>.</p></li>\n</ul>\n<p style=\"margin-top:2.3em;font-style:italic;font-family:sans-serif;font-size:90%%\">Sincerely,</p>\n<p style=\"margin-top:1.3em;font-style:italic;font-family:sans-serif;font-size:90%%\">The Moto Care team</p>\n<p style=\"margin-top:1.3em;font-style:italic;font-family:sans-serif;font-size:90%%\">Note: A robot sent this, so please do not reply. Instead, use the contact information provided.</p>\n\n                                                                </div>]]>\n</Body>";
    public static final String EMAIL_P = "<EMAIL_PASSWORD>";
    /**
     * SOAP envelope for a sendEmail call whose only %s fills the To element, so
     * String.format(EMAIL_REQUEST, address) gives a complete request. CC, attachment and fileName
     * stay empty. Any percent sign added to this text must be written as %%, or format will
     * misread it.
     */
    public static final String EMAIL_REQUEST = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:sen=\"http://eai.vendor.example/Mot_RNT_Email/MC112/WebServices/sendEmail\"><soapenv:Header/><soapenv:Body><sen:sendEmail><To>%s</To><CC></CC><Subject>Moto Care Screen Protection Activation - Confirmation</Subject><Body><![CDATA[<div>\n         <p>&nbsp;</p>\n<img src=\"https://portal.vendor.example/euf/assets/TCPDF/motocare_extended_service_plan.jpg\" width=\"190\" style=\"height: auto;\" />\n        <p style=\"margin-top:2.0em;font-style:italic;font-family:sans-serif;font-size:90%%\">Dear Customer,</p>\n<p style=\"margin-top:1.5em;font-family:serif\">You have successfully activated your <b>Moto Care Screen Protect</b> plan.</p>\n<ul>\n<li><p style=\"margin-top:1.8em;margin-left:0.5em;font-style:italic;font-family:sans-serif;font-size:90%%\">To make a claim or if you have any questions, \nplease <a style=\"text-decoration:none\" href=\"https://support.vendor.example/us/en/contactus\" target=\"_blank\"><span style=\"color:#0000ff\"><span>contact us</span></span></a>.</p></li>\n<li><p style=\"margin-top:1.2em;margin-left:0.5em;font-style:italic;font-family:sans-serif;font-size:90%%\">\n<b>Screen Protect</b> <a style=\"text-decoration:none\" href=\"https://www.vendor.example/us/moto-care\" target=\"_blank\"><span style=\"color:#0000ff\"><span>details and terms</span></span></a>.</p></li>\n</ul>\n<p style=\"margin-top:2.3em;font-style:italic;font-family:sans-serif;font-size:90%%\">Sincerely,</p>\n<p style=\"margin-top:1.3em;font-style:italic;font-family:sans-serif;font-size:90%%\">The Moto Care team</p>\n<p style=\"margin-top:1.3em;font-style:italic;font-family:sans-serif;font-size:90%%\">Note: A robot sent this, so please do not reply. Instead, use the contact information provided.</p>\n\n                                                                </div>]]>\n</Body><attachment></attachment><fileName></fileName><From>noreply@vendor.example</From></sen:sendEmail></soapenv:Body></soapenv:Envelope>";
    public static final String EMAIL_U = "service_user";
    /**
     * Names port 443 explicitly and ends in a slash.
     */
    public static final String EMAIL_URL = "https://wsgw.vendor.example:443/";
    public static final String MDS_CLIENT_ID = "<MDS_CLIENT_ID>";
    public static final String MDS_S = "<MDS_CLIENT_SECRET>";
    public static final String MDS_SERVER_URL = "https://api-mds-us.corp.example";
    /**
     * This value is the name of the OAuth 2.0 client-credentials grant type, which authenticates
     * with a client id and its companion value rather than with a user's login.
     */
    public static final String MDS_T = "client_credentials";
    /**
     * Opened with ACTION_VIEW by ContactUsActivity, but only when the device is online and the
     * Messenger package is installed.
     */
    public static final String MESSENGER_URL = "https://m.me/000000000000000?ref=engagement:35:0";
    public static final String REGISTRATION_URL = "https://registration.support-site.example/";
    /**
     * Used like MESSENGER_URL: ContactUsActivity opens it only when the device is online and the
     * Twitter package is installed.
     */
    public static final String TWITTER_DEEP_LINK = "https://twitter.com/messages/compose?recipient_id=000000000";
    public static final String moto_care_screen_protect_policy = "https://www.vendor.example/us/legal/moto-care-screen-protect-warranty";
    public static final String moto_care_screen_protect_website = "https://www.vendor.example/us/motocarescreenprotect/p";
    public static final String motorola_privacy_policy = "https://help.vendor.example/hc/apps/settings/index.php?type=privacy";
}
