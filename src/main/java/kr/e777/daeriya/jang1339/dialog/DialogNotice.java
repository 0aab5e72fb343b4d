package kr.e777.daeriya.jang1339.dialog;

import android.content.Context;
import android.view.View;

import kr.e777.daeriya.jang1339.R;

/**
 * The notice from INIT. Closing it (or back) keeps it for the next start; "don't show again"
 * does not.
 */
public class DialogNotice extends DialogView {

    private boolean cancel = true;

    public DialogNotice(Context context, String content) {
        super(context, R.layout.dialog_notice, content);
        findViewById(R.id.notice_never_btn).setOnClickListener(this);
    }

    /**
     * MainActivity stores this as the notice state: true shows the notice again.
     */
    public boolean isCancel() {
        return cancel;
    }

    @Override
    public void onClick(View v) {
        cancel = v.getId() != R.id.notice_never_btn;
        super.onClick(v);
    }
}
