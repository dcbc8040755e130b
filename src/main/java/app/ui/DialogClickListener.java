/*
 * Handles a MainActivity dialog button by kind: 0 finishes the activity, and any other value only
 * shows a short toast. The button index passed to onClick is not read.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import com.ElveLia.MainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public DialogClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind alone decides the action, so each button needs its own listener instance.
        int i2 = this.kind;
        Activity activity2 = this.activity;
        switch (i2) {
            case 0:
                activity2.finish();
                return;
            default:
                Toast.makeText(activity2, "Cancle", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
