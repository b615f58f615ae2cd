package id.my.berkah.rps.dpa;

import id.my.berkah.util.dao.MyBatisConnectionFactory;

import java.sql.ResultSet;
import java.sql.Statement;

import org.apache.ibatis.session.SqlSession;

/** Plain SQL on the test database, for the fixtures the screens do not create and for checks. */
final class Db {

	/**
	 * Statements run in order on one connection. The first failure throws and the rest are
	 * skipped.
	 */
	static void sql(String... statements) throws Exception {
		try (SqlSession session = MyBatisConnectionFactory.getSqlSessionFactory().openSession();
				Statement st = session.getConnection().createStatement()) {
			for (String s : statements) {
				st.execute(s);
			}
		}
	}

	static String value(String query) throws Exception {
		try (SqlSession session = MyBatisConnectionFactory.getSqlSessionFactory().openSession();
				Statement st = session.getConnection().createStatement(); ResultSet rs = st.executeQuery(query)) {
			// First column of the first row, or null when the query returns nothing.
			return rs.next() ? rs.getString(1) : null;
		}
	}

	/** A number's pool state and location, "free/-" once it is back in the pool. */
	static String state(String msisdn) throws Exception {
		// A null STATUS shows as free and a null LOCATION_ID as "-". A reserved number reads "0/"
		// plus its location id.
		return value("SELECT COALESCE(CAST(STATUS AS VARCHAR(2)), 'free') || '/' || COALESCE(CAST(LOCATION_ID AS VARCHAR(10)), '-')"
				+ " FROM RPS_MSISDN WHERE MSISDN = '" + msisdn + "'");
	}
}
