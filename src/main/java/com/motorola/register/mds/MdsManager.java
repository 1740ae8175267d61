/*
 * Fetches warranty and entitlement data for a device. It first obtains an OAuth client-credentials
 * token, then posts a UnitRequest with that token and publishes the UnitResponse through LiveData.
 * One lazily created instance serves all callers.
 */
package com.motorola.register.mds;

import androidx.lifecycle.MutableLiveData;

import com.motorola.register.APIRetrofit;
import com.motorola.register.Observer2;
import com.motorola.register.utils.JsonUtils;
import com.motorola.register.utils.LogUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MdsManager {
    private static MdsManager instance;

    private MdsManager() {
    }

    public static synchronized MdsManager getInstance() {
        if(instance == null){
            instance = new MdsManager();
        }
        return instance;
    }

    public MutableLiveData<UnitResponse> getWarrantyInfo(String imei){
        MutableLiveData<UnitResponse> liveData = new MutableLiveData<>();
        Observable<UnitResponse> observable = APIRetrofit.getMDSService()
                .login("YOUR_CLIENT_ID","YOUR_CLIENT_SECRET","client_credentials")
                .concatMap(response -> APIRetrofit.getMDSService()
                        .getUnitInfo(UnitRequest.generateRequestBody(imei),
                                response.tokenType + " " + response.accessToken));
        // Network work runs on the io scheduler and results arrive on the main thread, which
        // LiveData.setValue requires.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2<UnitResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e);
                        // A failure in either request posts null, so observers must treat null as
                        // no data.
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(UnitResponse o) {
                        LogUtils.printJson("BasicWarrantyManager", JsonUtils.toJson(o));
                        liveData.setValue(o);
                    }
                });
        // Returned before any request finishes, so observers receive the value later.
        return liveData;
    }

}
