/*
 * Converts warranty service responses into a BasicWarranty. The UnitResponse path copies the
 * device serial and keeps the first device service contract. It then fills hardware warranty
 * dates, ADP protection dates and the filtered service contract list in three separate steps, and
 * each step leaves its fields untouched when its source is missing. The IResponse path only parses
 * start and end dates from yyyy-MM-dd strings in UTC.
 */
package com.motorola.register.utils;

import com.motorola.register.mds.BasicWarranty;
import com.motorola.register.mds.DeviceServiceContract;
import com.motorola.register.mds.Entitlement;
import com.motorola.register.mds.HardwareWarranty;
import com.motorola.register.mds.IResponse;
import com.motorola.register.mds.ServiceContract;
import com.motorola.register.mds.UnitResponse;
import com.motorola.register.mds.Warranty;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class DataFormatUtils
{
    public static void formatToBasicWarranty(IResponse response, BasicWarranty basicWarranty)
    {
        LogUtils.d(response);

        // Parsing in UTC puts a plain day string at midnight UTC, whatever the device's time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // If the start date fails to parse, the end date is not attempted. Any error is only
        // logged, and the fields keep their earlier values.
        try {
            basicWarranty.warrantStartDate =  sdf.parse(response.warrantyInfo.serviceInfo.warstart);
            basicWarranty.warrantEndDate =  sdf.parse(response.warrantyInfo.serviceInfo.wed);
        } catch (Exception e) {
            LogUtils.e(e);
        }

        LogUtils.d(basicWarranty);

        TimeUtils.getWarrantyState(basicWarranty.warrantEndDate);
    }

    public static BasicWarranty formatToBasicWarranty(UnitResponse unitResponse)
    {
        BasicWarranty basicWarranty = new BasicWarranty();

        // Assumes data, deviceInfo and entitlement are non-null; only the contract list is
        // checked.
        basicWarranty.msn = unitResponse.data.deviceInfo.msn;

        if(unitResponse.data.entitlement.deviceServiceContracts != null && unitResponse.data.entitlement.deviceServiceContracts.size() > 0)
        {
            basicWarranty.deviceServiceContract = unitResponse.data.entitlement.deviceServiceContracts.get(0);
        }

        // The three steps write separate fields, so their order does not change the result.
        convertWarranty(basicWarranty, unitResponse.data);
        convertProtect(basicWarranty, unitResponse.data);
        convertServiceContracts(basicWarranty, unitResponse.data);

        LogUtils.d(basicWarranty);

        return basicWarranty;
    }

    /**
     * Clears the list first, so repeated conversions do not pile up entries. Only entries whose
     * serviceType is "Service Contract" are kept, and those whose description contains "Accident"
     * are marked ADP and placed at the front. For example, non-ADP A, then ADP B, then ADP C gives
     * [A], then [B, A], then [C, B, A]. Both lists must be non-null.
     */
    private static void convertServiceContracts(BasicWarranty basicWarranty, UnitResponse.Data data)
    {
        LogUtils.d(data.entitlement.serviceContracts.size());

        basicWarranty.serviceContracts.clear();
        for (ServiceContract contract : data.entitlement.serviceContracts) {
            LogUtils.d(contract);
            if("Service Contract".equalsIgnoreCase(contract.serviceType)) {
                // Sets the flag on the contract object itself, so anyone else holding it sees the
                // change. description must be non-null.
                contract.isAdp = contract.description.contains("Accident");
                if(contract.isAdp)
                {
                    basicWarranty.serviceContracts.add(0, contract);
                }
                else
                {
                    basicWarranty.serviceContracts.add(contract);
                }
            }
        }

        LogUtils.d(basicWarranty.serviceContracts.size());
    }

    /**
     * Leaves both dates unset when the warranty or its hardware part is missing.
     */
    private static void convertWarranty(BasicWarranty basicWarranty, UnitResponse.Data data)
    {
        Warranty warranty = data.warranty;
        if(warranty == null)
        {
            LogUtils.d("warranty is null");
            return;
        }

        HardwareWarranty hardwareWarranty = warranty.hardwareWarranty;
        if(hardwareWarranty == null)
        {
            LogUtils.d("hardwareWarranty is null");
            return;
        }

        basicWarranty.warrantStartDate = TimeUtils.convertFromNet( hardwareWarranty.startDate);
        basicWarranty.warrantEndDate = TimeUtils.convertFromNet(hardwareWarranty.endDate);
    }

    /**
     * Only a first contract whose type is exactly "ADP", compared case-sensitively, sets the
     * protection dates; any other type leaves them unset.
     */
    private static void convertProtect(BasicWarranty basicWarranty, UnitResponse.Data data)
    {
        Entitlement entitlement = data.entitlement;
        if(entitlement == null)
        {
            LogUtils.d("entitlement is empty");
            return;
        }

        if(entitlement.deviceServiceContracts == null || entitlement.deviceServiceContracts.size() == 0)
        {
            LogUtils.d("deviceServiceContracts is empty");
            return;
        }

        DeviceServiceContract contract = entitlement.deviceServiceContracts.get(0);
        if(contract == null)
        {
            LogUtils.d("deviceServiceContract is null");
            return;
        }

        if("ADP".equals(contract.type)) {
            basicWarranty.protectStartDate = TimeUtils.convertFromNet(contract.startDate);
            basicWarranty.protectEndDate = TimeUtils.convertFromNet(contract.endDate);
        }
    }
}
