/*
 * Sends one image to a remote math-recognition service and wraps the JSON reply in a ScanResult. A
 * caller builds a request from image bytes, may set a format key, then calls recognize. That
 * method Base64-encodes the image, builds a JSON body, POSTs it with OkHttp and parses the
 * response body. Header names, header values, the media type and the default URL are stored
 * wrapped and are unwrapped through ByteConverter just before each use.
 */
package casio.mathocr;

import java.io.IOException;

import casio.matrix.array.JsonCodec;
import casio.matrix.array.JsonException;
import casio.codec.Base64;
import casio.codec.ByteConverter;
import com.soltavik.common.debug.DebugLog;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MathImageRequest {
    private static final String logTag = "ImageToMathExpressionCo";
    public static final String WOLFRAM_FORMAT = "wolfram";
    /**
     * The system property that points the request at another server, such as the stand-in on
     * this machine; without it the service's own address is used.
     */
    public static final String URL_PROPERTY = "mathocr.url";

    /**
     * Public and non-final, so code elsewhere can replace either header value; every later
     * recognize call sends the new value.
     */
    public static String secondHeaderValue = "AwIVBBMHGw==";
    public static String firstHeaderValue = "AwIVBBMHGw==";
    private static final String mediaType = "DxMRAAoNAhUFDABMCx8MAA==";
    private static final String srcParamPrefix = "CgIVDVkHDgALBkEJEQkEVQEAHwZYV00=";
    private static final String apiUrl = "BhcVHBBUTE4NEwdNDA0XBhMIFE0NDAxDFV1MDQ0XCxs=";
    private static final String firstHeaderName = "DxMRMwoK";
    private static final String secondHeaderName = "DxMRMwgLGg==";

    private byte[] imageBytes;
    private String formatKey = null;

    public MathImageRequest(byte[] imageBytes) {
        this.imageBytes = imageBytes;
    }


    /**
     * Blocks the calling thread until the response arrives, because the OkHttp call is executed
     * synchronously; network failures surface as IOException.
     */
    public ScanResult recognize() throws JsonException, IOException {
        //base64encoded image
        String base64img = Base64.encodeToString(imageBytes, 2);

        OkHttpClient client = new OkHttpClient();
        MediaType mediaType = MediaType.parse(ByteConverter.unwrapText(MathImageRequest.mediaType));
        JsonCodec body = new JsonCodec();
        body.put("src", ByteConverter.unwrapText(srcParamPrefix) + base64img);

        // With formatKey set to WOLFRAM_FORMAT, the body becomes {"src": prefix + image,
        // "formats": {"wolfram": true}}; when formatKey is null, no formats object is sent.
        if (formatKey != null) {
            JsonCodec formatsObj = new JsonCodec();
            formatsObj.put(formatKey, true);
            body.put("formats", formatsObj);
        }

        String strJson = body.toString();
        //build request
        RequestBody body2 = RequestBody.create(mediaType, strJson);
        String url = System.getProperty(URL_PROPERTY);
        Request.Builder requestBuilder = new Request.Builder()
                .url(url != null ? url : ByteConverter.unwrapText(apiUrl))
                .addHeader("content-type", ByteConverter.unwrapText(MathImageRequest.mediaType))
                .addHeader(ByteConverter.unwrapText(firstHeaderName), ByteConverter.unwrapText(firstHeaderValue))
                .addHeader(ByteConverter.unwrapText(secondHeaderName), ByteConverter.unwrapText(secondHeaderValue))
                .post(body2);
        Request request = requestBuilder.build();


        //request result
        Response response = client.newCall(request).execute();
        // The status code is not checked, so any body, including an error reply, is parsed and
        // passed to ScanResult.
        String jsonResponse = response.body().string();
        if (DebugLog.enabled) DebugLog.log(logTag, "response = " + jsonResponse);
        JsonCodec j = new JsonCodec(jsonResponse);


        //handle result
        ScanResult r = new ScanResult(j);
        return r;
    }


    public void setFormatKey(String formatKey) {
        this.formatKey = formatKey;
    }

}
