/*
 * Link span that starts the user-agreement screen from the stored context when the user taps the
 * linked text.
 */
package g;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.branonix.gservices.checker.cn.UserAgreementActivity;

/** The user-agreement link in the agreement dialog. */
public final class UserAgreementSpan extends ClickableSpan {
    private final Context context;

    /**
     * Keeps the context on which startActivity is called once the span is clicked.
     */
    public UserAgreementSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        context.startActivity(new Intent(context, UserAgreementActivity.class));
    }
}
