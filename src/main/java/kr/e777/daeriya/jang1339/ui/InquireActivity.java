package kr.e777.daeriya.jang1339.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kr.e777.daeriya.jang1339.R;
import kr.e777.daeriya.jang1339.util.Utils;

/**
 * Customer center: its number ("inquireCall") and a button that dials it.
 */
public class InquireActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        final String inquireCall = getIntent().getStringExtra("inquireCall");
        ((TextView) findViewById(R.id.info_text)).setText(Utils.phoneNumberHyphenAdd(inquireCall));
        View callBtn = findViewById(R.id.call_btn);
        callBtn.setVisibility(View.VISIBLE);
        callBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.callTel(mCtx, inquireCall);
            }
        });
    }
}
