package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvolia.land.tixi.response.TixiRootResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * What the process list adapters share: rows of a title and a line below it; a tap opens the row's
 * H5 page in WebViewActivity (/hknative/web/web). The lists' rows name their group from the roots.
 */
public abstract class ProcessItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<T> data = new ArrayList<>();
    private List<TixiRootResponse> roots = new ArrayList<>();

    public ProcessItemAdapter(Context context) {
        this.context = context;
    }

    /** The row's title, the line below it, and the address of its page (null: the row opens nothing). */
    abstract String title(T item);

    abstract String line(T item);

    abstract String url(T item);

    String businessKey(T item) {
        return "";
    }

    /** The page of a process in a list. */
    static String processPage(String processInstanceId) {
        return ServerConfig.apiUrl + "/flow-center/oa/item/h5/" + processInstanceId;
    }

    String groupName(String groupId) {
        for (TixiRootResponse root : roots) {
            if (root.getId().equals(groupId)) {
                return root.getName();
            }
        }
        return "";
    }

    public void setRootList(List<TixiRootResponse> roots) {
        this.roots = roots;
    }

    public void setData(List<T> items) {
        data.clear();
        addData(items);
    }

    public void addData(List<T> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = data.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(title(item));
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(line(item));
        String url = url(item);
        holder.itemView.setOnClickListener(url == null ? null : v -> ARouter.getInstance().build("/hknative/web/web")
                .withString("extra_key", url).withString("business_key", businessKey(item)).navigation());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
