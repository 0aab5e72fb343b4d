package kr.e777.daeriya.jang1339.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import kr.e777.daeriya.jang1339.R;

/**
 * A message with one OK button that closes it. The type is 1 for this one-button kind, the only
 * one the app shows.
 */
public class DialogView extends Dialog implements View.OnClickListener {

    public DialogView(Context context, String message, int type) {
        this(context, R.layout.dialog_view, message);
    }

    protected DialogView(Context context, int layoutId, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        ((TextView) findViewById(R.id.dialog_text)).setText(message);
        findViewById(R.id.dialog_ok_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
