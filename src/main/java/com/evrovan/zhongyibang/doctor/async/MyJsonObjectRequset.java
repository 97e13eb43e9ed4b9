/*
 * Volley request that posts a form-encoded string body and parses the answer as a JSONObject;
 * decoding failures go to the error listener.
 */
package com.evrovan.zhongyibang.doctor.async;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

/**
 * Posts params, a form query such as appendParameter builds ("uid=1&page_no=1"), to url and reads
 * the answer as a JSON object.
 */
public class MyJsonObjectRequset extends JsonRequest<JSONObject> {

	public MyJsonObjectRequset(String url, String params, Response.Listener<JSONObject> listener,
			Response.ErrorListener errorListener) {
		super(Method.POST, url, params, listener, errorListener);
	}

	@Override
	public String getBodyContentType() {
		// Replaces JsonRequest's JSON content type so the server reads the body as a form.
		return "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
	}

	@Override
	protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
		try {
			// Uses the charset named in the response headers, falling back to PROTOCOL_CHARSET
			// when none is given.
			String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
			return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException | JSONException e) {
			return Response.error(new ParseError(e));
		}
	}
}
