/*
 * Shows one actor's article. start puts the model into the intent as a Serializable extra.
 * initViews reads it back, titles the top bar with its name, has Glide load its picture
 * centre-cropped and reads the assets file its content names into the text view.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zcxcb.qwert.zxb.R;

import java.io.IOException;
import java.util.Scanner;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.YanYuanModel;
import tai.mengzhu.circle.util.ErrorLogger;

/**
 * An actor's article: name, picture and the text of the assets file the model names.
 */
public class ArticleDetailActivity extends AdActivity {

    public static void start(Context context, YanYuanModel model) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("model", model));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initViews() {
        // The extra must be set, as start does; without it model is null and the next line throws.
        YanYuanModel model = (YanYuanModel) getIntent().getSerializableExtra("model");
        initTopBar(model.getName());
        Glide.with(this).load(model.getImg()).centerCrop().placeholder(R.mipmap.ic_launcher).into((ImageView) findViewById(R.id.item_img));
        // The \A delimiter matches only at the start of input, so next() returns the whole file as
        // one token. Try-with-resources closes the asset stream. If the file can't be opened, only
        // its path is logged and the text view keeps its layout text.
        try (Scanner scanner = new Scanner(getAssets().open(model.getContent()), "UTF-8")) {
            ((TextView) findViewById(R.id.item_text)).setText(scanner.useDelimiter("\\A").next());
        } catch (IOException e) {
            ErrorLogger.log(model.getContent());
        }
    }
}
