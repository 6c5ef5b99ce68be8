package jalvadex.json;

import static org.junit.Assert.assertEquals;

import com.yt.jalvadex.bean.order.ReasonBean;

import org.junit.Test;

/** The API layer sends JsonObject bodies and reads the server's reply into beans. */
public class ApiJsonRoundTripTest {

    @Test
    public void requestBodyAndReplyRoundTripIntoBeans() {
        JsonObject request = new JsonObject();
        JsonArray status = new JsonArray();
        status.add("1");
        status.add("2");
        request.put("status", status);
        request.put("pageNum", 1);

        JsonObject sent = JsonUtil.parseObject(request.toJsonString());
        assertEquals(1, sent.getInt("pageNum"));
        assertEquals("2", sent.getJsonArray("status").getString(1));

        JsonObject reply = JsonUtil.fromJson(
                "{\"code\":200,\"data\":{\"list\":[{\"id\":3,\"name\":\"broken\"},{\"id\":4,\"name\":\"late\"}]}}", JsonObject.class);
        JsonArray list = reply.getJsonObject("data").getJsonArray("list");
        assertEquals(2, list.size());
        ReasonBean bean = JsonUtil.toJavaObject(list.getJsonObject(1), ReasonBean.class);
        assertEquals(Integer.valueOf(4), bean.getId());
        assertEquals("late", bean.getName());
    }
}
