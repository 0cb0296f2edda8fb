/*
 * Link span that starts the privacy-policy screen from the stored context when the user taps the
 * linked text.
 */
package g;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.branonix.gservices.checker.cn.PrivacyPolicyActivity;

/** The privacy-policy link in the agreement dialog. */
public final class PrivacyPolicySpan extends ClickableSpan {
    private final Context context;

    /**
     * Keeps the context on which startActivity is called once the span is clicked.
     */
    public PrivacyPolicySpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        context.startActivity(new Intent(context, PrivacyPolicyActivity.class));
    }
}
