/*
 * Builds a frame view that inflates its own layout once and rebuilds a container of rows on each
 * updatePlan call. Every row's text comes from one service contract: a plan name, the status, the
 * start and end dates formatted through TimeUtils, and the warranty time left with its colour,
 * both worked out from the end date. The view keeps no contract state, so callers pass the whole
 * list again to refresh it.
 */
package com.motorola.register.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.motorola.register.R;
import com.motorola.register.databinding.ViewMotoCareActivePlanBinding;
import com.motorola.register.databinding.ViewMotoCareActivePlanInfoBinding;
import com.motorola.register.mds.DeviceServiceContract;
import com.motorola.register.utils.TimeUtils;

import java.util.Date;
import java.util.List;

/**
 * The list of the device's active plans, one row per contract.
 */
public class MotoCareActivePlanView extends FrameLayout {
    /**
     * Generated binding for the outer layout; its container holds the plan rows.
     */
    private final ViewMotoCareActivePlanBinding binding;

    public MotoCareActivePlanView(Context context) {
        this(context, null);
    }

    public MotoCareActivePlanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the inflated layout to this frame because attachToRoot is true, so the layout's
        // root becomes this view's child.
        binding = ViewMotoCareActivePlanBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Replaces the rows. Each shows the plan's offer name (or the contract's name without one),
     * its status, start and end dates, and the time left in the warranty colour.
     */
    public void updatePlan(List<DeviceServiceContract> contracts) {
        // Clearing first means a second updatePlan call shows only the new list rather than
        // appending to the old rows; an empty list leaves the container empty.
        binding.container.removeAllViews();
        for (DeviceServiceContract contract : contracts) {
            // Inflated straight into the container with attachToRoot true, so no separate addView
            // is needed and rows appear in list order.
            ViewMotoCareActivePlanInfoBinding row = ViewMotoCareActivePlanInfoBinding.inflate(
                    LayoutInflater.from(getContext()), binding.container, true);
            // Falls back to the contract's name when serviceOffers is null or empty; with several
            // offers, only the first one's name is shown.
            row.plan.setText(contract.serviceOffers == null || contract.serviceOffers.isEmpty()
                    ? contract.name : contract.serviceOffers.get(0).serviceOfferName);
            row.status.setText(contract.status);
            // The end date is converted once and reused for the end-date text, the time left and
            // its colour.
            Date end = TimeUtils.convertFromNet(contract.endDate);
            row.startDate.setText(getContext().getString(R.string.start_date, TimeUtils.getFormatDate(getContext(),
                    TimeUtils.convertFromNet(contract.startDate), TimeUtils.DateFormat.MMM_dd_yyyy)));
            row.endDate.setText(getContext().getString(R.string.end_date,
                    TimeUtils.getFormatDate(getContext(), end, TimeUtils.DateFormat.MMM_dd_yyyy)));
            row.duration.setText(TimeUtils.getWarrantyInfo(end));
            row.duration.setTextColor(TimeUtils.getWarrantyColorNoService(end));
        }
    }
}
