/*
 * Sends one registration request built from persisted values and hands back the outcome through
 * LiveData. Each call to register runs the network call on the io scheduler and switches to the
 * main thread. It then sets the returned LiveData to the parsed response, or to null when the call
 * fails.
 */
package com.motorola.register.registration;

import androidx.lifecycle.MutableLiveData;

import com.motorola.register.APIRetrofit;
import com.motorola.register.Observer2;
import com.motorola.register.utils.LogUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegistrationManager {

    private static RegistrationManager instance;

    private RegistrationManager() {
    }

    public static synchronized RegistrationManager getInstance() {
        if(instance == null) {
            instance = new RegistrationManager();
        }
        return instance;
    }

    public MutableLiveData<RegistrationResponse> register()
    {
        // A new LiveData is made for each call, so observers of one call never see another call's
        // result; it stays unset until the request finishes.
        final MutableLiveData<RegistrationResponse> data = new MutableLiveData<>();

        APIRetrofit.getRegistrationService().register(new RegistrationRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2<RegistrationResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e);
                        // Null is the failure signal, so observers must check for it before
                        // reading any field.
                        data.setValue(null);
                    }

                    @Override
                    public void onNext(RegistrationResponse v) {
                        LogUtils.printJson("onNext", v);
                        data.setValue(v);
                    }
                });

        return data;
    }
}
