package com.motorola.register.widgets;

import com.motorola.register.FileHelper;
import com.motorola.register.utils.JsonUtils;
import com.motorola.register.utils.LogUtils;

import java.util.List;

/**
 * Carrier tags (the ro.carrier property) and their countries, loaded lazily from the
 * "carrier_list.json" asset.
 */
public class CarrierList {

    public static class Carrier {
        public String carrierTag;
        public String countryCode;
    }

    private static CarrierList carrierList = null;
    public List<Carrier> carriers;

    /**
     * Returns null if the asset can't be read or parsed; the next call tries the load again.
     */
    public static CarrierList getInstance() {
        if (carrierList == null) {
            synchronized (CarrierList.class) {
                try {
                    String carrierStr = FileHelper.readFromAssetFile("carrier_list.json");
                    carrierList = JsonUtils.fromJson(carrierStr, CarrierList.class);
                } catch (Exception e) {
                    LogUtils.e(e.getLocalizedMessage());
                }
            }
        }
        return carrierList;
    }
}
