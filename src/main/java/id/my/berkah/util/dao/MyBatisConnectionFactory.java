/*
 * Lazily builds the one SqlSessionFactory that LovImpl, ProcedureUtilImpl and the tests open their
 * sessions from. On a first build it runs the schema check before publishing the factory.
 * getSqlSessionFactory is the only public entry, and it calls createSchema on each build attempt
 * until one succeeds.
 */
package id.my.berkah.util.dao;

import java.io.InputStream;
import java.io.Reader;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Properties;

import org.apache.ibatis.io.Resources;
import org.apache.ibatis.jdbc.ScriptRunner;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;

/**
 * Builds the MyBatis factory once from mybatis-config.xml. The JDBC URL comes from
 * paradise.properties (jdbc.url), or from the system property of the same name. A database
 * without tables gets the schema script first.
 */
public class MyBatisConnectionFactory {

	/**
	 * Null until a build and the schema check both succeed. It is read and written only under the
	 * class lock of the synchronized getter.
	 */
	private static SqlSessionFactory sqlSessionFactory;

	public static synchronized SqlSessionFactory getSqlSessionFactory() {
		if (sqlSessionFactory == null) {
			try (InputStream in = Resources.getResourceAsStream("paradise.properties");
					Reader config = Resources.getResourceAsReader("mybatis-config.xml")) {
				Properties props = new Properties();
				props.load(in);
				// Copied after load, so for any key present in both, jdbc.url or any other, the -D
				// value replaces the file's.
				props.putAll(System.getProperties());
				SqlSessionFactory factory = new SqlSessionFactoryBuilder().build(config, props);
				createSchema(factory);
				// Published only after createSchema returns, so a failing script leaves the field
				// null and the next call retries the whole build.
				sqlSessionFactory = factory;
			} catch (Exception e) {
				// A missing resource, a bad config or a failing script statement all surface as
				// this unchecked exception, with the cause kept.
				throw new IllegalStateException("Database tidak bisa dibuka", e);
			}
		}
		return sqlSessionFactory;
	}

	private static void createSchema(SqlSessionFactory factory) throws Exception {
		try (SqlSession session = factory.openSession(); Reader script = Resources.getResourceAsReader("schema.sql")) {
			Connection connection = session.getConnection();
			// One table of any name in schema PUBLIC is enough to skip the script, so the script
			// runs only against a schema with no tables at all.
			try (ResultSet rs = connection.getMetaData().getTables(null, "PUBLIC", "%", new String[] { "TABLE" })) {
				if (rs.next()) {
					return;
				}
			}
			ScriptRunner runner = new ScriptRunner(connection);
			// Statements in schema.sql end with a line holding only a slash, not with semicolons.
			// Full-line mode keeps a slash inside a statement from splitting it.
			runner.setDelimiter("/");
			runner.setFullLineDelimiter(true);
			// Each statement commits on its own, and stop-on-error throws at the first failure,
			// which the getter wraps.
			runner.setAutoCommit(true);
			runner.setStopOnError(true);
			// A null log writer stops ScriptRunner echoing every statement to standard output.
			runner.setLogWriter(null);
			runner.runScript(script);
		}
	}
}
