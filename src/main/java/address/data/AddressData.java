/*
 * Reads the province, city and district hierarchy from an XML asset with a SAX parser and flattens
 * it into name lists and lookup maps. The constructor runs loadData at once, so the getters return
 * filled collections. If parsing or traversal throws, the collections stay empty or partly filled,
 * because every error is caught and only printed. The first province, its first city and that
 * city's first district, with the district's zipcode, are kept as the default selection.
 */
package address.data;

import android.content.Context;
import android.content.res.AssetManager;

import com.bigkoo.popview.model.CityModel;
import com.bigkoo.popview.model.DistrictModel;
import com.bigkoo.popview.model.ProvinceModel;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class AddressData {
    private static AddressData instance;
    private Context context;
    // 默认选中的省
    private String provinceName;
    // 默认选中的市
    private String cityName;
    // 默认选中的区
    private String districtName = "";
    // 默认选中的区的邮政编码
    private String zipcode = "";

    // 所有省
    private ArrayList<String> provinces = new ArrayList<>();
    // 省-市
    private Map<String, ArrayList<String>> cityMap = new HashMap<>();
    // 市-区/县
    private Map<String, ArrayList<String>> districtMap = new HashMap<>();
    // 区/县-邮编
    private Map<String, String> zipcodeMap = new HashMap<>();

    /**
     * The first call creates the shared instance with its Context, and later calls return it no
     * matter which Context they pass.
     */
    public static AddressData getInstance(Context _context) {
        if (instance == null) {
            instance = new AddressData(_context);
        }
        return instance;
    }

    /**
     * Each new instance parses the asset again, because loadData runs here before the object is
     * returned.
     */
    public AddressData(Context _context) {
        context = _context;
        loadData();
    }

    public Map<String, ArrayList<String>> getCityMap() {
        return cityMap;
    }

    public Map<String, ArrayList<String>> getDistrictMap() {
        return districtMap;
    }

    public ArrayList<String> getProvinces() {
        return provinces;
    }

    public Map<String, String> getZipcodeMap() {
        return zipcodeMap;
    }

    // 解析数据
    public void loadData() {
        AssetManager asset = context.getAssets();
        try {
            InputStream input = asset.open("province_data.xml");
            // 创建一个解析xml的工厂对象
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // 解析xml
            SAXParser parser = spf.newSAXParser();
            AddressXmlHandler handler = new AddressXmlHandler();
            // The parse call drives the handler's callbacks in order and returns only when the
            // document ends, so the handler's province list is complete on the next line.
            parser.parse(input, handler);
            input.close();
            // 获取解析出来的数据
            List<ProvinceModel> provinceList = handler.getProvinces();
            // 初始化默认选中的省、市、区
            if (provinceList!= null && !provinceList.isEmpty()) {
                // The defaults come from index 0 only, so an XML whose first province has no
                // cities leaves cityName null and districtName and zipcode at their empty
                // defaults.
                provinceName = provinceList.get(0).getName();
                List<CityModel> cityList = provinceList.get(0).getCityList();
                if (cityList!= null && !cityList.isEmpty()) {
                    cityName = cityList.get(0).getName();
                    List<DistrictModel> districtList = cityList.get(0).getDistrictList();
                    districtName = districtList.get(0).getName();
                    zipcode = districtList.get(0).getZipcode();
                }
            }
            ProvinceModel provinceModel[] = new ProvinceModel[provinceList.size()];
            for (int i = 0; i < provinceList.size(); i++) {// 遍历所有省的数据

                provinceModel[i] = provinceList.get(i);
                // On an empty list, add(i, name) is an append, so provinces keeps the XML order.
                provinces.add(i,provinceModel[i].getName());
                List<CityModel> cityList = provinceModel[i].getCityList();
                CityModel cityModel[] = new CityModel[cityList.size()];
                ArrayList<String> cities = new ArrayList<>();
                for (int c = 0; c < cityList.size(); c++) {// 遍历省下面的所有市的数据
                    cityModel[c] = cityList.get(c);
                    cities.add(c,cityModel[c].getName());
                    List<DistrictModel> districtList = cityModel[c].getDistrictList();
                    ArrayList<String> districts = new ArrayList<>();
                    DistrictModel[] districtModel = new DistrictModel[districtList.size()];
                    for (int d = 0; d < districtList.size(); d++) {// 遍历市下面所有区/县的数据
                        districtModel[d] = new DistrictModel(districtList.get(d).getName(), districtList.get(d).getZipcode());

                        // 区/县对于的邮编，保存到zipcodeMap

                        zipcodeMap.put(districtList.get(d).getName(), districtList.get(d).getZipcode());
                        districts.add(d,districtModel[d].getName());
                    }
                    // 市-区/县的数据，保存到districtMap
                    districtMap.put(cityModel[c].getName(), districts);
                }
                // 省-市的数据，保存到cityMap
                cityMap.put(provinceModel[i].getName(), cities);
            }
        } catch (Throwable e) {
            // Any failure, including a missing asset, ends loading here and leaves whatever was
            // stored before the failure.
            e.printStackTrace();
        }
    }
}
