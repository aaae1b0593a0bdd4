// Stand-in for the social share SDK's Platform (cn.sharesdk), which is not served by any
// registry.
package cn.sharesdk.framework;

/**
 * A share target, known by its name ("Wechat", "SinaWeibo", "QQ").
 */
public class Platform {

    private final String mName;

    /**
     * The real Platform is abstract and obtained from ShareSDK.getPlatform(name); here any name
     * builds one.
     */
    public Platform(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    /**
     * What is shared to a platform.
     */
    public static class ShareParams {

        private String mTitle;
        private String mText;
        private int mShareType;
        private String mUrl;
        private String mExtInfo;
        private String mFilePath;
        private String mImageUrl;

        public void setTitle(String title) {
            mTitle = title;
        }

        public void setText(String text) {
            mText = text;
        }

        public String getText() {
            return mText;
        }

        public void setShareType(int shareType) {
            mShareType = shareType;
        }

        public void setUrl(String url) {
            mUrl = url;
        }

        public void setExtInfo(String extInfo) {
            mExtInfo = extInfo;
        }

        public void setFilePath(String filePath) {
            mFilePath = filePath;
        }

        public void setImageUrl(String imageUrl) {
            mImageUrl = imageUrl;
        }

        @Override
        public String toString() {
            return "title=" + mTitle + ", text=" + mText + ", shareType=" + mShareType
                    + ", url=" + mUrl + ", extInfo=" + mExtInfo + ", filePath=" + mFilePath
                    + ", imageUrl=" + mImageUrl;
        }
    }
}
