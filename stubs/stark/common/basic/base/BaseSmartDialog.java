// Stand-in for stark's dialog base.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class BaseSmartDialog<DB> extends Dialog {
    protected DB mDataBinding;

    public BaseSmartDialog(Context context) { super(context); }

    public abstract int getLayoutId();

    public abstract int getGravity();

    public abstract void initView(View view);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(getLayoutId(), null);
        mDataBinding = BaseNoModelFragment.bind(view, this);
        setContentView(view);
        getWindow().setGravity(getGravity());
        initView(view);
    }
}
