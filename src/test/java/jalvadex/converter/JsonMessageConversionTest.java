/*
 * Runs one JsonMessageConverter both ways on ReasonBean. It first reads a JSON byte payload into a
 * bean, then writes a bean out and reads its byte payload back after turning it into a String, so
 * both the byte and the text input paths are used.
 */
package jalvadex.converter;

import static org.junit.Assert.assertEquals;

import com.yt.jalvadex.bean.order.ReasonBean;

import org.junit.Test;
import org.springframework.messaging.Message;
import org.springframework.messaging.support.MessageBuilder;

/** The message converter turns JSON payloads (text or bytes) into beans and beans into JSON. */
public class JsonMessageConversionTest {

    @Test
    public void jsonPayloadsBecomeBeansAndBeansBecomeJson() {
        JsonMessageConverter converter = new JsonMessageConverter();

        Message<byte[]> bytes = MessageBuilder.withPayload("{\"id\":5,\"name\":\"damaged\"}".getBytes()).build();
        // fromMessage is given the target class and returns Object, so the cast to ReasonBean
        // rests on the class passed in.
        ReasonBean fromBytes = (ReasonBean) converter.fromMessage(bytes, ReasonBean.class);
        assertEquals(Integer.valueOf(5), fromBytes.getId());
        assertEquals("damaged", fromBytes.getName());

        ReasonBean bean = new ReasonBean();
        bean.setId(9);
        bean.setName("late");
        // The headers are null, and the payload is cast to byte[] below, so toMessage must give a
        // byte payload for a bean.
        Message<?> out = converter.toMessage(bean, null);
        ReasonBean back = (ReasonBean) converter.fromMessage(
                MessageBuilder.withPayload(new String((byte[]) out.getPayload())).build(), ReasonBean.class);
        assertEquals(Integer.valueOf(9), back.getId());
        assertEquals("late", back.getName());
    }
}
