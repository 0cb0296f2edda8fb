/*
 * Binds the dialog_vip_tip layout, a ScrollView root with a single required buy button. inflate
 * inflates without attaching, optionally adds the view to the parent, then calls bind. bind
 * returns a binding if the button is found and throws a NullPointerException naming the missing ID
 * otherwise.
 */
package com.branonix.gservices.checker.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branonix.gservices.checker.cn.R;

public final class DialogVipTipBinding implements ViewBinding {
    @NonNull
    public final Button btnBuyVip;
    @NonNull
    private final ScrollView rootView;

    private DialogVipTipBinding(
        @NonNull ScrollView rootView,
        @NonNull Button btnBuyVip
    ) {
        this.rootView = rootView;
        this.btnBuyVip = btnBuyVip;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVipTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVipTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so parent must be non-null when attachToParent is
        // true or the following addView throws.
        View root = inflater.inflate(R.layout.dialog_vip_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVipTipBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.btnBuyVip;
            Button btnBuyVip = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyVip == null) {
                break missingId;
            }

            // The cast requires the root to be a ScrollView. A different root type fails with
            // ClassCastException even when the button exists.
            return new DialogVipTipBinding((ScrollView) rootView, btnBuyVip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
