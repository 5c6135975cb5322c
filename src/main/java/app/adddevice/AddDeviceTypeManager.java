/*
 * Keeps one process-wide DataBean that describes the device being added and answers questions
 * about it: product type, which network-provisioning ability codes its product config lists, guide
 * images and texts, and the default device name. Callers share the single instance from
 * getInstance, so the bean set by setDataBean or changed by setProductType is what every later
 * query sees. Most queries first read the product config and fall back to a fixed default when the
 * config, its ability bean or the ability list is missing. setDataBean is expected before setSnTip
 * and the UI helpers.
 */
package app.adddevice;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.adddev.mvp.bean.DataBean;
import com.sellalio.camera.bean.devices.SupportAbilityBean;

import java.util.List;

import app.device.DeviceCache;
import app.util.ImageLoader;
import app.util.Logger;

//设备类型管理类
public class AddDeviceTypeManager {

    /**
     * The one bean every query reads. setDataBean can replace it, even with null. Only setSnTip,
     * clearSnTip, hasDistributionAbility4, isDeviceAbilityReady and the reveal-text getters check
     * it for null; the other methods dereference it directly.
     */
    private DataBean dataBean = null;
    private static String tag = "AddDeviceTypeManager";

    private AddDeviceTypeManager() {
        dataBean = new DataBean();
    }

    public static AddDeviceTypeManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        /**
         * Built when the holder class is first initialised, which happens on the first getInstance
         * call. JVM class initialisation runs this only once, even across threads.
         */
        private static AddDeviceTypeManager instance = new AddDeviceTypeManager();

        private InstanceHolder() {
        }

        public static AddDeviceTypeManager getInstance() {
            return instance;
        }
    }

    /**
     * The tip is cleared on the incoming bean, so any tip it already carries is dropped. Call
     * setSnTip after this to set a new one.
     */
    public void setDataBean(DataBean dataBean) {
        this.dataBean = dataBean;
        clearSnTip();
    }

    /**
     * Installs a fresh config holding only the type. Abilities, images, names and texts from the
     * previous config are lost, so the ability checks then report false and the network-type
     * getters fall back to their defaults.
     */
    public void setProductType(int productType) {
        DataBean.ProductConfigBean productConfig = new DataBean.ProductConfigBean();
        productConfig.setProduct_type(productType);
        dataBean.setProduct_config(productConfig);
    }

    /**
     * Goes through getProductType, so without a product config the device's own type is tested
     * against 1, 7, 10 and 16.
     */
    public boolean isCertainProductType() {
        int productType = getProductType();
        if (productType == 1 || productType == 7 || productType == 10 || productType == 16) {
            return true;
        }
        return false;
    }

    public boolean isProductType16() {
        return getProductType() == 16;
    }

    // 没有产品配置时返回设备本身的类型
    public int getProductType() {
        if (dataBean.getProduct_config() != null) {
            return dataBean.getProduct_config().getProduct_type();
        }
        return dataBean.getType();
    }

    /**
     * Unlike getProductType, this and the other single-type checks below read only the product
     * config. Without one they return false even when the device's own type matches.
     */
    public boolean isProductType4() {
        if (dataBean.getProduct_config() == null) {
            return false;
        }
        int productType = dataBean.getProduct_config().getProduct_type();
        if (productType == 4) {
            return true;
        }
        return false;
    }

    public boolean isProductType7() {
        if (dataBean.getProduct_config() == null) {
            return false;
        }
        int productType = dataBean.getProduct_config().getProduct_type();
        if (productType == 7) {
            return true;
        }
        return false;
    }

    public boolean isProductType10() {
        if (dataBean.getProduct_config() == null) {
            return false;
        }
        int productType = dataBean.getProduct_config().getProduct_type();
        if (productType == 10) {
            return true;
        }
        return false;
    }

    public boolean isProductType14() {
        if (dataBean.getProduct_config() == null) {
            return false;
        }
        int productType = dataBean.getProduct_config().getProduct_type();
        if (productType == 14) {
            return true;
        }
        return false;
    }

    /**
     * True only when the product config has an ability bean with a 4G ability whose enable flag
     * equals 1. A missing config, ability or 4G bean gives false.
     */
    public boolean isFourgEnabled() {
        if (dataBean.getProduct_config() == null) {
            return false;
        }
        int productType = dataBean.getProduct_config().getProduct_type();
        SupportAbilityBean product_ability = dataBean.getProduct_config().getProduct_ability();
        if (product_ability == null) {
            return false;
        }
        SupportAbilityBean.FourgAbilityBean fourgAbility = product_ability.getFourgAbility();
        if (fourgAbility!= null && fourgAbility.getFourgEnable() == 1) {
            return true;
        }
        return false;
    }

    /**
     * True only for a list whose sole entry is 1: [1] gives true, while [1,2] and [1,1] give
     * false. The list is read without a null check, so an ability bean is assumed to carry one.
     */
    public boolean isOnlyDistributionMode1() {
        if (dataBean.getProduct_config() == null) {
            return false;
        }
        SupportAbilityBean product_ability = dataBean.getProduct_config().getProduct_ability();
        if (product_ability != null) {
            List<Integer> distributionNetworkAbility = product_ability.getDistributionNetworkAbility();
            if (distributionNetworkAbility.contains(1) && distributionNetworkAbility.size() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * True whenever 1 is present, whatever else the list holds; for example [1,4] gives true.
     */
    public boolean canUseDistributionMode1() {
        if (dataBean.getProduct_config() == null) {
            return false;
        }
        SupportAbilityBean supportAbilityBean = dataBean.getProduct_config().getProduct_ability();
        boolean contains = false;
        if (supportAbilityBean != null) {
            contains = supportAbilityBean.getDistributionNetworkAbility().contains(1);
        }
        return contains;
    }

    public boolean supportsDistributionModes234() {
        if (this.dataBean.getProduct_config() == null) {
            return false;
        }
        SupportAbilityBean product_ability = this.dataBean.getProduct_config().getProduct_ability();
        if (product_ability != null) {
            List<Integer> distributionNetworkAbility = product_ability.getDistributionNetworkAbility();
            // Any one of 2, 3 or 4 is enough. For example, [1,3] gives true and [1] gives false.
            if (distributionNetworkAbility.contains(2)
                    || distributionNetworkAbility.contains(3)
                    || distributionNetworkAbility.contains(4)) {
                return true;
            }
            return false;
        }
        return false;
    }


    public boolean supportsDistributionMode3() {
        if (dataBean.getProduct_config() == null) {
            return false;
        }
        SupportAbilityBean product_ability = dataBean.getProduct_config().getProduct_ability();
        if (product_ability != null) {
            List<Integer> distributionNetworkAbility = product_ability.getDistributionNetworkAbility();
            // A missing or empty list counts as no support.
            if (distributionNetworkAbility == null || distributionNetworkAbility.size() <= 0)
                return false;

            if (distributionNetworkAbility.contains(3)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }


    /**
     * 是否含有能力4
     *
     * @return
     */
    public boolean hasDistributionAbility4() {
        boolean ctrlCtrl = false;
        // If any step throws, for example because the ability list is null, the exception is
        // printed and the method returns false, because ctrlCtrl is still false.
        try {
            if (dataBean != null && dataBean.getProduct_config() != null) {

                SupportAbilityBean product_ability = dataBean.getProduct_config().getProduct_ability();
                if (product_ability == null) {
                    ctrlCtrl = false;
                } else {
                    List<Integer> distributionNetworkAbility = product_ability.getDistributionNetworkAbility();
                    if (distributionNetworkAbility.contains(4)) {
                        ctrlCtrl = true;
                    }
                }
            } else {
                ctrlCtrl = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ctrlCtrl;
    }

    /**
     * 是否含有能力1
     *
     * @return
     */
    public boolean hasDistributionAbility1() {
        if (dataBean.getProduct_config() == null) {
            return false;
        }
        int productType = dataBean.getProduct_config().getProduct_type();
        SupportAbilityBean product_ability = dataBean.getProduct_config().getProduct_ability();
        if (product_ability != null) {
            List<Integer> distributionNetworkAbility = product_ability.getDistributionNetworkAbility();
            if (distributionNetworkAbility.contains(1)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as isOnlyDistributionMode1, but a null list returns false instead of being
     * dereferenced.
     */
    public boolean isSingleNetworkAbility() {
        if (dataBean.getProduct_config() == null) {
            return false;
        }
        SupportAbilityBean product_ability = dataBean.getProduct_config().getProduct_ability();
        if (product_ability != null) {
            List<Integer> distributionNetworkAbility = product_ability.getDistributionNetworkAbility();
            if (distributionNetworkAbility != null && distributionNetworkAbility.size() == 1
                    && distributionNetworkAbility.contains(1)) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }


    /**
     * Picks a network type by priority. 5 wins, then 4. If 2 is present, the result is 3 when 1 is
     * also present and 2 otherwise. With neither 1 nor 2 it is 14 for product type 14, else 2. A
     * list with 1 but not 2 gives 3. Examples: [1,2] gives 3; [2] gives 2; [3] with type 14 gives
     * 14; [1,3] gives 3. Without a config, ability bean or entries it gives 2.
     */
    public int getPreferredNetworkType() {
        if (dataBean.getProduct_config() == null) {
            return 2;
        }
        SupportAbilityBean product_ability = dataBean.getProduct_config().getProduct_ability();
        if (product_ability != null) {
            List<Integer> distributionNetworkAbility = product_ability.getDistributionNetworkAbility();
            if (distributionNetworkAbility != null && distributionNetworkAbility.size() > 0) {
                if (distributionNetworkAbility.contains(5)) {
                    return 5;
                }
                if (distributionNetworkAbility.contains(4)) {
                    return 4;
                }
                if (distributionNetworkAbility.contains(2) && distributionNetworkAbility.contains(1)) {
                    return 3;
                } else if (distributionNetworkAbility.contains(2)) {
                    return 2;
                } else if (!distributionNetworkAbility.contains(1)) {
                    if (dataBean.getProduct_config().getProduct_type() == 14) {
                        return 14;
                    }
                    return 2;
                } else {
                    return 3;
                }
            } else {
                return 2;
            }
        } else {
            return 2;
        }

    }

    /**
     * 添加设备信息不全的提示,此方法要在设置了 dataBean 之后调用
     *
     * @param snTip
     */
    public void setSnTip(String snTip) {
        // A tip set while no bean is present is silently ignored.
        if (dataBean != null) {
            dataBean.setSnTip(snTip);
        }
    }

    /**
     * 清空设备信息不全的提示
     */
    public void clearSnTip() {
        if (dataBean != null){
            dataBean.setSnTip("");
        }
    }

    /**
     * Fills the name field and guide image from the product config. Without a config, nothing is
     * touched.
     */
    public void initDevNameEdit(Activity activity, EditText devNameEdit, ImageView net_guide_image) {
        try {
            if (dataBean.getProduct_config() == null) {
                return;
            }
            // Uses the second image. With fewer than two images the lookup throws before the name
            // is set. The catch below swallows it, so the field keeps its old text.
            String imageUrl = dataBean.getProduct_config().getImages().get(1);
            ImageLoader.getInstance().load(activity, net_guide_image, imageUrl);
            String devDefaultName = dataBean.getProduct_config().getDev_default_name();
            // The config's default name is passed through the device cache's generateUniqueName
            // before it is shown.
            devNameEdit.setText(DeviceCache.getInstance().generateUniqueName(devDefaultName));
            Logger.d(tag, "devNameEdit getDev_default_name::::" + dataBean.getProduct_config().getDev_default_name());
            // Puts the cursor after the prefilled name.
            devNameEdit.setSelection(devNameEdit.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the config's default name only when the config has at least two images, loading the
     * second one as the guide image.
     */
    public String loadImageAndGetName(Activity activity, ImageView net_guide_image) {
        DataBean.ProductConfigBean product_config = dataBean.getProduct_config();
        if (product_config != null) {
            String devDefaultName = product_config.getDev_default_name();
            List<String> images = product_config.getImages();
            // 引导图使用第二张图片
            if (images != null && images.size() > 1) {
                String imageUrl = images.get(1);
                ImageLoader.getInstance().load(activity, net_guide_image, imageUrl);
                return devDefaultName;
            }
        }

        // Reached both with no config and with a config that has fewer than two images. In either
        // case the name comes from a string resource and the image from a bundled mipmap, not from
        // the config.
        String devDefaultName = BaseApplication.getAppContext().getResources().getString(R.string.cloud);
        // 加载默认的图片
        net_guide_image.setImageResource(R.mipmap.add_scan_img_other);
        return devDefaultName;
    }

    /**
     * Without a product config the guide way defaults to 1; otherwise the config's value is
     * returned unchanged.
     */
    public int getGuideWay() {
        if (dataBean.getProduct_config() == null) {
            return 1;
        }
        DataBean.ProductConfigBean product_config = dataBean.getProduct_config();
        if (product_config != null) {
            return product_config.getGuide_way();
        } else {
            return 1;
        }
    }

    public String getRevealText() {
        try {
            // Returns null when there is no bean or no config, and also when reading the text
            // throws.
            if (dataBean != null && dataBean.getProduct_config() != null) {
                DataBean.ProductConfigBean productConfig = dataBean.getProduct_config();
                return productConfig.getReveal_text();
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getApRevealText() {
        try {
            if (dataBean != null && dataBean.getProduct_config() != null) {
                DataBean.ProductConfigBean productConfig = dataBean.getProduct_config();
                return productConfig.getAp_reveal_text();
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getApRevealImage() {
        try {
            if (dataBean != null && dataBean.getProduct_config() != null) {
                DataBean.ProductConfigBean productConfig = dataBean.getProduct_config();
                return productConfig.getAp_reveal_image();
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public String getSoundWaveRevealText() {
        try {
            if (dataBean != null && dataBean.getProduct_config() != null) {
                DataBean.ProductConfigBean productConfig = dataBean.getProduct_config();
                return productConfig.getSound_wave_reveal_text();
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike the guide-image methods, this uses the first image. It gives an empty string for a
     * missing config, a null or empty list, or any exception.
     */
    public String getFirstImage() {
        try {
            if (dataBean.getProduct_config() == null) {
                return "";
            }
            DataBean.ProductConfigBean product_config = dataBean.getProduct_config();
            List<String> images = product_config.getImages();
            if (images == null || images.size() <= 0) {
                return "";
            }
            return images.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the held reference itself, so changes made to it are seen by every query on this
     * manager.
     */
    public DataBean getDataBean() {
        return dataBean;
    }

    /**
     * 是否新协议
     *
     * @return
     */
    public boolean hasDeviceNewProtocol() {
        // Reads the ability the device itself reported, not the product config. The new protocol
        // counts as present only when the other-ability flag equals 1.
        if (dataBean.getDevice_ability() == null) {
            return false;
        }

        SupportAbilityBean device_ability = dataBean.getDevice_ability();
        if (device_ability != null) {
            SupportAbilityBean.OtherAbilityBean otherAbility = device_ability.getOtherAbility();
            if (otherAbility != null && otherAbility.getNewProtocol() == 1) {
                return true;
            }
            return false;

        } else {
            return false;
        }
    }


    public boolean hasProductConfig() {
        if (dataBean.getProduct_config() == null) {
            return false;
        }
        return true;
    }

    /**
     * 设备能力是否已获取，没有 dataBean 时视为已获取
     * @return
     */
    public boolean isDeviceAbilityReady() {
        // A missing bean counts as ready. Otherwise the device ability must have been filled in.
        if (this.dataBean == null) {
            return true;
        }
        return this.dataBean.getDevice_ability() != null;
    }


    /**
     * 获取网络配网的方式
     * @return
     */
    public int getNetworkConfigType() {
        // Picks the provisioning mode. 5 in the list gives 5. Any list containing 4 or 2 gives 2.
        // With neither 1, 2 nor 4, the result is 14 for product type 14 and otherwise 2. Only a
        // list that has 1 but not 2, 4 or 5 reaches the final branch and gets 5. Examples: [1,4]
        // gives 2; [1] gives 5; [1,3] gives 5; [3] gives 2. Missing config, ability or entries
        // also give 2.
        if (dataBean.getProduct_config() == null) {
            return 2;
        }
        DataBean.ProductConfigBean product_config = dataBean.getProduct_config();
        if (product_config != null) {
            SupportAbilityBean product_ability = product_config.getProduct_ability();
            if (product_ability != null) {
                List<Integer> distributionNetworkAbility = product_ability.getDistributionNetworkAbility();
                if (distributionNetworkAbility == null || distributionNetworkAbility.size() <= 0) {
                    return 2;
                }

                if (distributionNetworkAbility.contains(5)) {
                    return 5;
                }
                if (distributionNetworkAbility.contains(1)&&distributionNetworkAbility.contains(4)){
                   return  2;
                } else if (distributionNetworkAbility.contains(4)) {
                    return 2;
                } else if (distributionNetworkAbility.contains(2) && distributionNetworkAbility.contains(1)) {
                    return 2;
                } else if (distributionNetworkAbility.contains(2)) {
                    return 2;
                } else if (!distributionNetworkAbility.contains(1)) {
                    if (dataBean.getProduct_config().getProduct_type() == 14) {
                        return 14;
                    }
                    return 2;
                } else {
                    return 5;
                }
            } else {
                return 2;
            }
        } else {
            return 2;
        }

    }

    /**
     * 产品配置中是否是新协议
     * @return
     */
    @Deprecated
    public boolean hasNewProtocolAbility() {
        // Checks the same new-protocol flag as hasDeviceNewProtocol, but in the product config's
        // ability bean instead of the device's.
        if (dataBean.getProduct_config() == null) {
            return false;
        }
        DataBean.ProductConfigBean product_config = dataBean.getProduct_config();
        if (product_config != null) {
            SupportAbilityBean product_ability = product_config.getProduct_ability();
            if (product_ability != null) {
                SupportAbilityBean.OtherAbilityBean otherAbility = product_ability.getOtherAbility();
                if (otherAbility != null && otherAbility.getNewProtocol() == 1) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * 含能力4时：同时含能力1返回2，同时含能力3返回3，否则返回1；不含能力4返回0
     * @return
     */
    public int getNetworkAbilityCode() {
        // 0 is returned for a missing config, ability bean or list, and for an empty list.
        int result = 0;
        if (dataBean.getProduct_config() == null) {
            return result;
        }
        DataBean.ProductConfigBean product_config = dataBean.getProduct_config();
        if (product_config != null) {
            SupportAbilityBean product_ability = product_config.getProduct_ability();
            if (product_ability != null) {
                List<Integer> distributionNetworkAbility = product_ability.getDistributionNetworkAbility();
                if (distributionNetworkAbility == null || distributionNetworkAbility.size() <= 0) {
                    return result;
                }

                if (distributionNetworkAbility.contains(4)) {
                    result = 1;
                    // 1 is tested before 3 and returns at once, so [4,1,3] gives 2. [4,3] gives 3,
                    // [4] gives 1 and [1,3] gives 0.
                    if (distributionNetworkAbility.contains(1)) {
                        result = 2;
                        return result;
                    }

                    if (distributionNetworkAbility.contains(3)) {
                        result = 3;
                    }
                }

                return result;
            } else {
                return result;
            }
        } else {
            return result;
        }
    }

}
