/*
 * Turns a failed network call into a list of message strings for the user. An HTTP error has its
 * body decoded into an ApiError by the shared Retrofit instance. A timeout is logged, then mapped
 * to a timeout text. Any other I/O error or other throwable gets the generic retry text from the
 * app context.
 */
package com.galritra.mobile.companion.utilities;

import com.galritra.mobile.companion.ManageCompanion;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.models.ApiError;
import com.galritra.mobile.companion.models.ApiErrorDetail;
import com.galritra.mobile.companion.services.RestService;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ErrorProcessor {
    public static List<String> processResponseError(Throwable e) {
        List<String> errors = new ArrayList<>();
        if (e instanceof HttpException) {
            Response<?> response = ((HttpException) e).response();
            Retrofit retrofit = RestService.MANAGE.getRetrofit();
            // The converter comes from the same Retrofit instance that runs the requests, so error
            // bodies decode with the same JSON setup as normal responses.
            Converter<ResponseBody, ApiError> converter = retrofit.responseBodyConverter(ApiError.class, new Annotation[0]);
            try {
                ApiError error = converter.convert(response.errorBody());
                // When the body carries a detail array, each detail adds its own message, so two
                // field errors give a two-item list and an empty array gives an empty list.
                // Otherwise the single top-level message is used.
                if (error.getErrors() != null) {
                    ApiErrorDetail[] errorDetails = error.getErrors();
                    for (ApiErrorDetail errorDetail : errorDetails) {
                        errors.add(errorDetail.getMessage());
                    }

                } else {
                    errors.add(error.getMessage());
                }
            } catch (IOException ioException) {
                // The error body could not be read or decoded, so the generic retry text is used.
                errors.add(ManageCompanion.getContext().getString(R.string.error_please_retry));
            }
        } else if (e instanceof SocketTimeoutException) { //java.net.SocketTimeoutException
            LogHelper.logEvent(ManageCompanion.getContext(), "Client time out", null);
            errors.add(ManageCompanion.getContext().getString(R.string.error_timeout));
        } else if (e instanceof IOException) { //io exceptions
            errors.add(ManageCompanion.getContext().getString(R.string.error_please_retry));
        } else {
            errors.add(ManageCompanion.getContext().getString(R.string.error_please_retry));
        }
        return errors;
    }
}
