/*
 * Reads the inquireCall extra once, shows it hyphenated in the shared info layout, and wires the
 * call button.
 */
package kr.e777.daeriya.jang1339.ui;

import android.os.Bundle;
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

        String inquireCall = getIntent().getStringExtra("inquireCall");
        ((TextView) findViewById(R.id.info_text)).setText(Utils.phoneNumberHyphenAdd(inquireCall));
        // The raw extra is dialed; the hyphens are for display only.
        showCallButton(inquireCall);
    }
}
