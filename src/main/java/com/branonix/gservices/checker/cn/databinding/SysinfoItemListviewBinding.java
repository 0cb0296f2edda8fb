/*
 * Binds one row of the sysinfo_item_listview layout: a LinearLayout root holding a name text view
 * and a value text view. inflate creates the row without attaching it, adds it to the parent only
 * on request, and passes it to bind. bind resolves both children by ID, in name-then-value order,
 * before constructing the binding. The first absent child stops the lookup and is reported by
 * resource name in a NullPointerException.
 */
package com.branonix.gservices.checker.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branonix.gservices.checker.cn.R;

public final class SysinfoItemListviewBinding implements ViewBinding {
    /**
     * The two public fields keep the capitalised names of their view IDs in the layout.
     */
    @NonNull
    public final TextView ArgNameTextView;
    @NonNull
    public final TextView ArgValueTextView;
    @NonNull
    private final LinearLayout rootView;

    private SysinfoItemListviewBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView ArgNameTextView,
        @NonNull TextView ArgValueTextView
    ) {
        this.rootView = rootView;
        this.ArgNameTextView = ArgNameTextView;
        this.ArgValueTextView = ArgValueTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SysinfoItemListviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SysinfoItemListviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent contributes layout parameters only, since the inflater is always told not to
        // attach. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.sysinfo_item_listview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SysinfoItemListviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.ArgNameTextView;
            TextView ArgNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (ArgNameTextView == null) {
                break missingId;
            }

            // This lookup runs only after ArgNameTextView was found, so a row lacking both views
            // reports the name view's ID.
            id = R.id.ArgValueTextView;
            TextView ArgValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (ArgValueTextView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here rather than the
            // missing-view exception.
            return new SysinfoItemListviewBinding((LinearLayout) rootView, ArgNameTextView,
                    ArgValueTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
