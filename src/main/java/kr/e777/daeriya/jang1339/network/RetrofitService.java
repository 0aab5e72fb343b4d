/*
 * Seven calls, each differing only in the answer type Gson builds. Because they all share one
 * path, the caller must build the client with the TOS that matches the call it makes.
 */
package kr.e777.daeriya.jang1339.network;

import kr.e777.daeriya.jang1339.Constants;
import kr.e777.daeriya.jang1339.vo.EditAreaVO;
import kr.e777.daeriya.jang1339.vo.InitVO;
import kr.e777.daeriya.jang1339.vo.MapListVO;
import kr.e777.daeriya.jang1339.vo.ResultVO;
import kr.e777.daeriya.jang1339.vo.UserInfoVO;
import kr.e777.daeriya.jang1339.vo.WithdrawInfoVO;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every call posts a JSON string to the one API address; DefaultRestClient names the TOS of the
 * request in a header.
 */
public interface RetrofitService {

    @POST(Constants.DAERIYA_API_URL)
    Call<InitVO> init(@Body String json);

    @POST(Constants.DAERIYA_API_URL)
    Call<WithdrawInfoVO> withdrawInfo(@Body String json);

    @POST(Constants.DAERIYA_API_URL)
    Call<EditAreaVO> editArea(@Body String json);

    /**
     * Serves every list request: the TOS given to the client, not this method, decides which list
     * comes back.
     */
    @POST(Constants.DAERIYA_API_URL)
    Call<MapListVO> getList(@Body String json);

    @POST(Constants.DAERIYA_API_URL)
    Call<ResultVO> withdraw(@Body String json);

    @POST(Constants.DAERIYA_API_URL)
    Call<UserInfoVO> userInfo(@Body String json);

    @POST(Constants.DAERIYA_API_URL)
    Call<ResultVO> userEdit(@Body String json);
}
