/*
 * Callbacks for Retrofit calls, each carrying an int request id; implementers must supply the
 * success and failure callbacks.
 */
package com.zalnoria.fmtmanagers.android.task;

import com.pelmenix.data.model.GenericErrorModel;

import retrofit2.Call;

public interface ClientListener {
    void onResponse(Call call, Object response, int id);
    void onFailure(Call call, Throwable error, int id);

    /**
     * The two extra error callbacks default to doing nothing, so implementers override only the
     * ones they need.
     */
    default void onInitialError(Throwable error, int requestID) {

    }

    default void onFailureWithGenericError(Call call, GenericErrorModel response, int requestID) {

    }
}
