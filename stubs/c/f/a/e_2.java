// Stand-in for the rate prompt's cancel listener: a cancel counts as "later".
package c.f.a;

import android.content.Context;
import android.content.DialogInterface;

import java.util.Date;

public class e_2 implements DialogInterface.OnCancelListener {
    public final Context context;

    public e_2(Context context) {
        this.context = context;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        g_2.d = new Date();
        g_2.b = 0;
        g_2.save(context);
    }
}
