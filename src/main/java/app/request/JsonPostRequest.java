package app.request;

import app.http.builder.PostFormRequest;

/**
 * The POST that HttpRequestBuilder.newRequest() starts: a JSON (or other media type) string body.
 */
public class JsonPostRequest extends PostFormRequest {
}
