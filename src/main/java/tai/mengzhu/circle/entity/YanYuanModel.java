/*
 * Plain serializable record of a name, an image URL and a content string, with getData supplying a
 * fixed catalogue of ten such entries.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable lets instances travel in Intent extras or object streams, and every field is a
 * String, so nothing else needs to be serializable.
 */
public class YanYuanModel implements Serializable {
    public String img;
    public String name;
    public String content;

    /**
     * The no-argument constructor leaves all three fields null.
     */
    public YanYuanModel() {
    }

    /**
     * Parameters run name, img, content, which differs from the field declaration order, so check
     * argument order when adding entries.
     */
    public YanYuanModel(String name, String img, String content) {
        this.name = name;
        this.img = img;
        this.content = content;
    }

    /**
     * Builds a new list on every call, so a caller may change it without affecting others. Entries
     * keep insertion order, and entry i (counting from 0) has content "a" + (i + 1) + ".txt"; for
     * example, index 9 holds "a10.txt". Here content holds a .txt name rather than prose.
     */
    public static List<YanYuanModel> getData() {
        List<YanYuanModel> list = new ArrayList<>();
        list.add(new YanYuanModel("吴京",
                "https://bkimg.cdn.bcebos.com/pic/3ac79f3df8dcd100baa1afb73ac15010b912c8fc8159?x-bce-process=image/format,f_auto/resize,m_lfit,limit_1,h_1000",
                "a1.txt"));
        list.add(new YanYuanModel("杨幂",
                "https://pics0.baidu.com/feed/11385343fbf2b21199af30aad80fad320ed78eee.jpeg@f_auto?token=e081f3d21e984aef69c434a8930c480b",
                "a2.txt"));
        list.add(new YanYuanModel("沈腾",
                "https://bkimg.cdn.bcebos.com/pic/42166d224f4a20a4bec83f0e9c529822730ed021?x-bce-process=image/format,f_auto/resize,m_lfit,limit_1,h_1000",
                "a3.txt"));
        list.add(new YanYuanModel("迪丽热巴",
                "https://img2.baidu.com/it/u=3156635566,1721428867&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=666",
                "a4.txt"));
        list.add(new YanYuanModel("刘诗诗",
                "https://bkimg.cdn.bcebos.com/pic/8694a4c27d1ed21b0ef4ac80ae39cac451da81cb9105?x-bce-process=image/format,f_auto/quality,Q_70/resize,m_lfit,limit_1,w_536",
                "a5.txt"));
        list.add(new YanYuanModel("胡歌",
                "https://bkimg.cdn.bcebos.com/pic/30adcbef76094b36acaf13afbc946bd98d1001e93763?x-bce-process=image/format,f_auto/resize,m_lfit,limit_1,h_1000",
                "a6.txt"));
        list.add(new YanYuanModel("黄晓明",
                "https://img1.baidu.com/it/u=3727696427,3138677884&fm=253&fmt=auto&app=120&f=JPEG?w=640&h=466",
                "a7.txt"));
        list.add(new YanYuanModel("刘亦菲",
                "https://img2.baidu.com/it/u=1882824828,4049358102&fm=253&fmt=auto&app=120&f=GIF?w=318&h=418", "a8.txt"));
        list.add(new YanYuanModel("陈坤",
                "https://img2.baidu.com/it/u=4056466383,2520959877&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=716",
                "a9.txt"));
        list.add(new YanYuanModel("聂远",
                "https://bkimg.cdn.bcebos.com/pic/cf1b9d16fdfaaf51f3ded4799b1f83eef01f3b29cce8?x-bce-process=image/format,f_auto/resize,m_lfit,limit_1,h_853",
                "a10.txt"));
        return list;
    }

    /**
     * The accessors only read and write the public fields, which callers may also touch directly.
     */
    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }
}
