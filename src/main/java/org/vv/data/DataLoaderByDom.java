/*
 * Parses index.xml from the classpath into a list of Section objects, one for each english element
 * in document order. Each Section holds English entries built from the name and i attributes of
 * its l elements. A parser setup, parse or read error is printed, and the list built so far is
 * returned, which may be empty.
 */
package org.vv.data;

import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.vv.vo.English;
import org.vv.vo.Section;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class DataLoaderByDom {
	public ArrayList<Section> getCatelog() {
		ArrayList<Section> englishInfos = new ArrayList<Section>();
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = null;
		try {
			builder = f.newDocumentBuilder();
			Document doc = builder
					.parse(DataLoaderByDom.class.getClassLoader()
							.getResourceAsStream("org/vv/data/index.xml"));
			Element root = doc.getDocumentElement();
			// 获得根元素下的子节点
			NodeList sectionNodes = root.getElementsByTagName("english");
			int sectionCount = sectionNodes.getLength();
			for (int i = 0; i < sectionCount; i++) {
				Element sectionElement = (Element) sectionNodes.item(i);
				String section = sectionElement.getAttribute("name");
				ArrayList<English> englishList = new ArrayList<English>();
				NodeList lessonNodes = sectionElement
						.getElementsByTagName("l");
				for (int j = 0; j < lessonNodes.getLength(); j++) {
					Element lessonElement = (Element) lessonNodes.item(j);
					English e = new English(
							lessonElement.getAttribute("name"),
							Integer.parseInt(lessonElement.getAttribute("i")));
					englishList.add(e);
				}
				englishInfos.add(new Section(section, englishList));
			}
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return englishInfos;
	}

}
