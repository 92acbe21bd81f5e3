/*
 * Callback for a Salesforce REST call: onSuccess receives the request and the response, onError
 * the exception, and both also get an int methodType.
 */
package com.zalnoria.fmtmanagers.android.task;

import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;

public interface TaskListener {
	public void onSuccess(RestRequest request, RestResponse result, int methodType);
	
	public void onError(Exception exception, int methodType);

}
