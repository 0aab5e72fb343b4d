package kr.e777.daeriya.jang1339.network;

import android.content.Context;

import kr.e777.daeriya.jang1339.R;
import kr.e777.daeriya.jang1339.util.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the answer's body to onSuccess. A failed call, or an answer that onSuccess cannot use,
 * shows the error toast.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    private final Context context;

    public ApiCallback(Context context) {
        this.context = context;
    }

    protected abstract void onSuccess(T body) throws Exception;

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            onSuccess(response.body());
        } catch (Exception e) {
            onFailure(call, e);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Utils.toastShowing(context, context.getString(R.string.toast_error_showing));
    }
}
