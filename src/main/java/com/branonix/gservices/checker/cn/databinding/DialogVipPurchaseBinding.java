/*
 * Binds the dialog_vip_purchase layout, whose root is a ScrollView, and exposes its buy button and
 * five text views as public final fields. Both inflate overloads end in bind. bind looks up each
 * child by ID in field order and builds the binding only when all six are found. If one is absent,
 * its resource name goes into a NullPointerException. The binding keeps no state beyond these view
 * references.
 */
package com.branonix.gservices.checker.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branonix.gservices.checker.cn.R;

public final class DialogVipPurchaseBinding implements ViewBinding {
    @NonNull
    public final Button btnBuyVip;
    @NonNull
    public final TextView tvFreeTimeTip;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvPromoTip;
    @NonNull
    public final TextView tvSalePrice;
    @NonNull
    public final TextView userserviveagreementtip;
    /**
     * Kept private and handed out only through getRoot, typed as ScrollView because bind casts the
     * supplied root to that class.
     */
    @NonNull
    private final ScrollView rootView;

    private DialogVipPurchaseBinding(
        @NonNull ScrollView rootView,
        @NonNull Button btnBuyVip,
        @NonNull TextView tvFreeTimeTip,
        @NonNull TextView tvOriginalPrice,
        @NonNull TextView tvPromoTip,
        @NonNull TextView tvSalePrice,
        @NonNull TextView userserviveagreementtip
    ) {
        this.rootView = rootView;
        this.btnBuyVip = btnBuyVip;
        this.tvFreeTimeTip = tvFreeTimeTip;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPromoTip = tvPromoTip;
        this.tvSalePrice = tvSalePrice;
        this.userserviveagreementtip = userserviveagreementtip;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVipPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVipPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout parameters
        // here. Attaching is done by hand on the next line, which means parent must be non-null
        // whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.dialog_vip_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Routing through bind gives a freshly inflated view the same missing-child check as a
        // view passed in by a caller.
        return bind(root);
    }

    @NonNull
    public static DialogVipPurchaseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // id is reassigned before every lookup, so after a break it still holds the ID that
            // failed. For example, if tvPromoTip is absent, id equals R.id.tvPromoTip and the
            // exception names that resource.
            id = R.id.btnBuyVip;
            Button btnBuyVip = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyVip == null) {
                break missingId;
            }

            id = R.id.tvFreeTimeTip;
            TextView tvFreeTimeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeTimeTip == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tvPromoTip;
            TextView tvPromoTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoTip == null) {
                break missingId;
            }

            id = R.id.tvSalePrice;
            TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSalePrice == null) {
                break missingId;
            }

            id = R.id.userserviveagreementtip;
            TextView userserviveagreementtip = ViewBindings.findChildViewById(rootView, id);
            if (userserviveagreementtip == null) {
                break missingId;
            }

            // The root must itself be a ScrollView. Any other root type throws ClassCastException
            // here, but only after all six children were found.
            return new DialogVipPurchaseBinding((ScrollView) rootView, btnBuyVip, tvFreeTimeTip,
                    tvOriginalPrice, tvPromoTip, tvSalePrice, userserviveagreementtip);
        }
        // Reached only through a break, with id naming the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
