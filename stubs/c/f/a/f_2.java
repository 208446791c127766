// Stand-in for the rate prompt's dismiss listener: forgets the shown dialog.
package c.f.a;

import android.content.DialogInterface;

public class f_2 implements DialogInterface.OnDismissListener {

    @Override
    public void onDismiss(DialogInterface dialog) {
        g_2.f = null;
    }
}
