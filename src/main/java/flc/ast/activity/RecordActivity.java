/*
 * Grid of saved mosaics, two per row. It lists the image files directly inside files/myMosaic, the
 * folder MosaicActivity writes to, and a tap decodes the chosen file into PreviewActivity.myBitmap
 * and opens PreviewActivity.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.recyclerview.widget.*;
import com.blankj.utilcode.util.*;
import flc.ast.adapter.RecordAdapter;
import flc.ast.bean.MyRecordBean;
import java.io.File;

public class RecordActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecordAdapter recordAdapter = new RecordAdapter();
        // Not recursive (false), and only files ImageUtils.isImage accepts; the list is built once
        // in onCreate, so later saves show only when the screen is created again.
        for (File file : FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/myMosaic"), ImageUtils::isImage, false)) recordAdapter.addData(new MyRecordBean(file.getPath()));
        recordAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Set before the start because PreviewActivity reads the field in its own onCreate.
            PreviewActivity.myBitmap = BitmapFactory.decodeFile(recordAdapter.getItem(position).getPath());
            startActivity(new Intent(this, PreviewActivity.class));
        });
        RecyclerView recycler = new RecyclerView(this);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        recycler.setAdapter(recordAdapter);
        setContentView(recycler);
    }
}
