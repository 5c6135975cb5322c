/*
 * Builds a tree of province, city and district models from SAX events. startElement creates a new
 * model for each province, city or district tag and holds it in a current field. endElement
 * attaches that model to its enclosing current object, so a district must close inside a city, and
 * a city inside a province. Tags with other names are ignored.
 */
package address.data;

import com.bigkoo.popview.model.CityModel;
import com.bigkoo.popview.model.DistrictModel;
import com.bigkoo.popview.model.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class AddressXmlHandler extends DefaultHandler {
    private List<ProvinceModel> provinces = new ArrayList<ProvinceModel>();
    public List<ProvinceModel> getProvinces() {
        return provinces;
    }

    public ProvinceModel currentProvince = new ProvinceModel();
    public CityModel currentCity = new CityModel();
    public DistrictModel currentDistrict = new DistrictModel();

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {

    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // A district is added to the city open at that moment, so its position in the XML decides
        // its parent.
        if (qName.equals("district")) {
            currentCity.getDistrictList().add(currentDistrict);
        } else if (qName.equals("city")) {
            currentProvince.getCityList().add(currentCity);
        } else if (qName.equals("province")) {
            // A province reaches the result list only when its closing tag is seen.
            provinces.add(currentProvince);
        }
    }

    @Override
    public void startDocument() throws SAXException {

    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        if (qName.equals("province")) {
            currentProvince = new ProvinceModel();
            // Attributes are read by position, not by name, so the name must be the first
            // attribute of each element.
            currentProvince.setName(attributes.getValue(0));
            currentProvince.setCityList(new ArrayList<CityModel>());
        } else if (qName.equals("city")) {
            currentCity = new CityModel();
            currentCity.setName(attributes.getValue(0));
            currentCity.setDistrictList(new ArrayList<DistrictModel>());
        } else if (qName.equals("district")) {
            currentDistrict = new DistrictModel();
            currentDistrict.setName(attributes.getValue(0));
            // The second attribute of a district is taken as its zipcode.
            currentDistrict.setZipcode(attributes.getValue(1));

        }
    }
}
