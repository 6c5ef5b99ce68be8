/*
 * Bridges Spring messaging and a JSON helper: it declares application/json in UTF-8, accepts every
 * payload class, turns byte[] or String payloads into the requested target class, and turns any
 * object back into JSON. All parsing and writing settings come from the single FastJsonConfig held
 * in codec, so replacing it through setCodec changes both directions at once. On the way out, the
 * serialized payload class reported by AbstractMessageConverter decides whether bytes or a String
 * are produced.
 */
package jalvadex.converter;

import java.nio.charset.Charset;

import org.springframework.messaging.Message;
import org.springframework.messaging.MessageHeaders;
import org.springframework.messaging.converter.AbstractMessageConverter;
import org.springframework.util.MimeType;

import jalvadex.json.JsonUtil;
import com.alibaba.fastjson.support.config.FastJsonConfig;

public class JsonMessageConverter extends AbstractMessageConverter {

	private FastJsonConfig codec = new FastJsonConfig();
	
	public JsonMessageConverter() {
		super(new MimeType("application", "json", Charset.forName("UTF-8")));
	}
	
	@Override
	protected boolean supports(Class<?> arg0) {
		// Returns true for every class, so canConvertFrom and canConvertTo below never reject
		// anything by type.
		return true;
	}

	@Override
	protected boolean canConvertFrom(Message<?> message, Class<?> targetClass) {
		return supports(targetClass);
	}

	@Override
	protected boolean canConvertTo(Object payload, MessageHeaders headers) {
		return supports(payload.getClass());
	}

	@Override
	protected Object convertFromInternal(Message<?> message, Class<?> targetClass, Object conversionHint) {
		Object payload = message.getPayload();
		
		if (payload instanceof byte[]) {
			// Bytes are decoded with the config's charset before parsing, so that charset must
			// match the one the sender used.
			return JsonUtil.parseBytes((byte[])payload, codec.getCharset(), targetClass,
				codec.getParserConfig(), codec.getParseProcess(), JsonUtil.DEFAULT_PARSER_FEATURE, codec.getFeatures());
		}
		else if (payload instanceof String) {
			return JsonUtil.parseString((String) payload, targetClass, codec.getParserConfig(), 
				codec.getParseProcess(), JsonUtil.DEFAULT_PARSER_FEATURE, codec.getFeatures());
		}
		// Payloads that are neither byte[] nor String are not parsed and yield null.
		return null;
	}

	@Override
	protected Object convertToInternal(Object payload, MessageHeaders headers, Object conversionHint) {
		Object result = null;
		
		if (byte[].class == getSerializedPayloadClass()) {
			// A String that is already valid JSON is only encoded with the config's charset, not
			// serialized a second time.
			if (payload instanceof String && JsonUtil.isValid((String) payload)) {
				result = ((String)payload).getBytes(codec.getCharset());
			}
			else {
				result = JsonUtil.toJsonBytes(codec.getCharset(), payload, codec.getSerializeConfig(), 
					codec.getSerializeFilters(), codec.getDateFormat(), JsonUtil.DEFAULT_GENERATE_FEATURE, codec.getSerializerFeatures());
			}
		}
		else {
			// Same pass-through rule when a String is wanted: valid JSON text is returned as it
			// is.
			if (payload instanceof String && JsonUtil.isValid((String) payload)) {
				result = payload;
			}
			else {
				result = JsonUtil.toJsonString(payload, codec.getSerializeConfig(), 
					codec.getSerializeFilters(), codec.getDateFormat(), JsonUtil.DEFAULT_GENERATE_FEATURE, codec.getSerializerFeatures());
			}
		}
		return result;
	}

	public void setCodec(FastJsonConfig codec) {
		this.codec = codec;
	}

	public FastJsonConfig getCodec() {
		return codec;
	}
	
}
