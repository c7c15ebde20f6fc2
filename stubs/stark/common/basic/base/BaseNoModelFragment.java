// Stand-in for stark's fragment base.
package stark.common.basic.base;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import java.lang.reflect.*;

public abstract class BaseNoModelFragment<DB> extends Fragment implements View.OnClickListener, OnItemClickListener {
    protected DB mDataBinding;
    protected Activity mActivity;
    protected Context mContext;

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    public int getPageType() { return 0; }

    public void onClickCallback(View v) { }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        mContext = getContext();
        View root = inflater.inflate(onCreate(), container, false);
        mDataBinding = bind(root, this);
        initView();
        initData();
        return root;
    }

    @Override
    public void onClick(View v) { onClickCallback(v); }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) { onItemClickCallback(adapter, view, position); }

    public void startActivity(Class<?> cls) { startActivity(new Intent(mContext, cls)); }

    static <DB> DB bind(View root, Object owner) {
        try {
            Class<DB> type = (Class<DB>) ((ParameterizedType) owner.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            DB binding = type.newInstance();
            for (Field f : type.getFields()) f.set(binding, root.findViewById(root.getResources().getIdentifier(f.getName(), "id", root.getContext().getPackageName())));
            return binding;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
