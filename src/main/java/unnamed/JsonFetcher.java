/*
 * POSTs to a URL, reads the whole response body as UTF-8 text and parses it into a JSONObject.
 * Network errors are printed and then swallowed. A body of three characters or fewer, including no
 * body at all, yields an empty object, while a longer body that fails to parse yields null. All
 * state lives in static fields, so concurrent calls share it.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonFetcher {
	private static InputStream inputStream = null;
	private static JSONObject parsedJson = null;
	private static JSONObject emptyJson = null;
	private static String responseText = "";

	public static JSONObject fetchJson(String url) {
		// Nothing from an earlier call may stand in for this one's response.
		inputStream = null; parsedJson = null; responseText = "";
		// make HTTP request
		try {
			DefaultHttpClient httpClient = new DefaultHttpClient();
			HttpPost httpPost = new HttpPost(url);
			HttpResponse httpResponse = httpClient.execute(httpPost);
			HttpEntity httpEntity = httpResponse.getEntity();
			inputStream = httpEntity.getContent();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		try {
			// If the request failed, inputStream is null here; the resulting exception is caught
			// below and responseText stays empty.
			BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,"UTF-8"), 8);
			StringBuilder sb = new StringBuilder();
			String line = null;
			while ((line = reader.readLine()) != null) {
				// readLine strips line endings, so a newline is added back after each line.
				sb.append(line + "\n");
			}
			inputStream.close();
			responseText = sb.toString();
		} catch (Exception e) {
		}

		//Try to parse the string to a JSON object
		try {
			// Three characters is the cutoff: "{}" plus the newline added by the loop is exactly
			// three, so it goes to the empty-object branch.
			if (responseText.length() > 3){
				parsedJson = new JSONObject(responseText);
			}
		} catch (JSONException e) {
		}

		JSONObject jsonObject;
		if (responseText.length() > 3){
			jsonObject = parsedJson;
		} else {
			try {
				emptyJson = new JSONObject("{}");
				jsonObject = emptyJson;
			} catch (JSONException e) {
				jsonObject = emptyJson;
			}
		}

		return jsonObject;
	}
}
