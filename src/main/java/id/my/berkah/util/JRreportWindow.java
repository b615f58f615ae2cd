/*
 * The constructor builds the window, then compiles the report, fills it and exports it to PDF
 * bytes, and only then opens the window modal or overlapped. A failure therefore ends the
 * constructor before either mode is set.
 */
package id.my.berkah.util;

import id.my.berkah.util.dao.MyBatisConnectionFactory;

import java.io.InputStream;
import java.util.Map;

import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;

import org.apache.ibatis.session.SqlSession;
import org.zkoss.util.media.AMedia;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.UiException;
import org.zkoss.zul.Iframe;
import org.zkoss.zul.Window;

/**
 * Window showing a report filled over the application database, as a PDF in an iframe. The
 * report is compiled from the .jrxml of the same name as the .jasper asked for, found in the
 * web application.
 */
public class JRreportWindow extends Window {
	private static final long serialVersionUID = 1L;

	public JRreportWindow(Component parent, boolean modal, Map<String, Object> params, String report,
			String format, String title, String fileName) {
		setParent(parent);
		setTitle(title);
		setBorder("normal");
		setClosable(true);
		setSizable(true);
		setWidth("800px");
		setHeight("600px");
		Iframe iframe = new Iframe();
		iframe.setHflex("1");
		iframe.setVflex("1");
		appendChild(iframe);

		// This replaces the last extension with .jrxml, so "/r/a.b.jasper" becomes "/r/a.b.jrxml".
		// The report name needs a dot: with none, lastIndexOf gives -1 and substring throws.
		String jrxml = report.substring(0, report.lastIndexOf('.')) + ".jrxml";
		// The stream and the session both close when the block ends, after the PDF bytes are
		// built.
		try (InputStream in = Executions.getCurrent().getDesktop().getWebApp().getResourceAsStream(jrxml);
				SqlSession session = MyBatisConnectionFactory.getSqlSessionFactory().openSession()) {
			// The report is compiled on every open, so an edited .jrxml shows on the next open
			// without a rebuild.
			JasperReport jasperReport = JasperCompileManager.compileReport(in);
			// The report is filled over the MyBatis session's JDBC connection, using params as the
			// report parameters.
			JasperPrint print = JasperFillManager.fillReport(jasperReport, params, session.getConnection());
			byte[] pdf = JasperExportManager.exportReportToPdf(print);
			// fileName names the media and format is passed as its format, while the content type
			// is fixed to application/pdf.
			iframe.setContent(new AMedia(fileName, format, "application/pdf", pdf));
		} catch (Exception e) {
			// Any failure in compiling, filling or exporting is wrapped in a UiException.
			throw new UiException(e);
		}

		if (modal) {
			doModal();
		} else {
			doOverlapped();
		}
	}
}
