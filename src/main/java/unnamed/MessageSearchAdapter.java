/*
 * Rows for message search results. setData(keyword, data) records the keyword and then hands the
 * list to the inherited setData, and bind fills each ContactRowAdapter Row from one MessageInfo.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import com.dorvolia.land.dao.entitiy.MessageInfo;

import java.util.List;

/**
 * Messages found by a keyword: the text and when it was sent.
 */
public class MessageSearchAdapter extends ContactRowAdapter<MessageInfo> {
    public String keyword;

    public MessageSearchAdapter(Context context) {
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setData(String keyword, List<MessageInfo> data) {
        setKeyword(keyword);
        setData(data);
    }

    @Override
    public void bind(Row row, MessageInfo info) {
        row.name.setText(info.getContent());
        // The pattern gives minute precision on a 24-hour clock, with the year first so dates read
        // in order.
        row.detail.setText(DateFormat.format("yyyy-MM-dd HH:mm", info.getTime()));
    }
}
