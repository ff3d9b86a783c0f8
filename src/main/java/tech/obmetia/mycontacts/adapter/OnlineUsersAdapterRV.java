package tech.obmetia.mycontacts.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tech.obmetia.mycontacts.db.Contacts;

public class OnlineUsersAdapterRV extends RecyclerView.Adapter {

    private final Context context;
    private final List<Contacts> list;

    public OnlineUsersAdapterRV(Context context, List<Contacts> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
