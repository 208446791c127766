// Stand-in for the rate prompt's cancel listener: a cancel counts as "later".
package c.f.a;

import android.content.Context;
import android.content.DialogInterface;

public class e_2 implements DialogInterface.OnCancelListener {
    public final Context context;

    public e_2(Context context) {
        this.context = context;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        g_2.later(context);
    }
}
