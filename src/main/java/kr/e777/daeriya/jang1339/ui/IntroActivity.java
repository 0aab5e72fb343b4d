/*
 * Fetches INIT with an empty body, stores the answer in the shared statics and in preferences,
 * then replaces itself with MainActivity.
 */
package kr.e777.daeriya.jang1339.ui;

import android.content.Intent;
import android.os.Bundle;

import kr.e777.daeriya.jang1339.Constants;
import kr.e777.daeriya.jang1339.R;
import kr.e777.daeriya.jang1339.network.ApiCallback;
import kr.e777.daeriya.jang1339.network.RetrofitService;
import kr.e777.daeriya.jang1339.vo.InitVO;

/**
 * Asks for INIT, keeps the answer for every screen and opens the home screen. A failed INIT shows
 * the error toast and stays here.
 */
public class IntroActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        RetrofitService instance = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), Constants.INIT_TOS);
        instance.init("{}").enqueue(new ApiCallback<InitVO>(mCtx) {
            @Override
            protected void onSuccess(InitVO vo) {
                // The statics are set before MainActivity starts, so every later screen can read
                // initVO and directArrayList.
                initVO = vo;
                directArrayList = vo.service_list;
                pref.setNoticeContent(vo.notice_content);
                pref.setBannerUrl(vo.banner_url);
                pref.setKakaotalkMessage(vo.kakaotalk_message);
                pref.setUserToken(vo.user_token);

                startActivity(new Intent(mCtx, MainActivity.class));
                // finish removes the intro from the back stack. Without a successful answer
                // nothing moves on.
                finish();
            }
        });
    }
}
