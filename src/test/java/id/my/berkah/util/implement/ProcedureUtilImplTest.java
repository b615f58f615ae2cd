/*
 * Tests ProcedureUtilImpl against seeded data. It covers the function-rights check on one screen
 * path for allowed and refused user/responsibility pairs, and the default business unit lookup for
 * a known and an unknown user.
 */
package id.my.berkah.util.implement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import id.my.berkah.util.model.ParamCekFunction;
import id.my.berkah.util.model.ParamDefaultBusinessUnit;

import org.junit.Test;

public class ProcedureUtilImplTest {

	/**
	 * Builds the rights query for the fixed list_perso_dpa screen and returns what getFunction
	 * hands back, using a fresh implementation for each call.
	 */
	private ParamCekFunction check(String userId, String responsibilityId, String functionName) {
		ParamCekFunction cf = new ParamCekFunction();
		cf.setUserId(userId);
		cf.setResponsibilityId(responsibilityId);
		cf.setFileName("/rps_dpa/list_perso_dpa.zul");
		cf.setFunctionName(functionName);
		return new ProcedureUtilImpl().getFunction(cf);
	}

	@Test
	public void rightsCheckAllowsHolderAndRefusesOthers() {
		assertEquals(0, check("1001", "1", "PERSO").getOutError());
		ParamCekFunction refused = check("1002", "2", "PERSO");
		assertEquals(1, refused.getOutError());
		assertNotNull(refused.getOutMessages());
		// a user who does not hold the responsibility he names is refused too
		assertEquals(1, check("1002", "1", "PERSO").getOutError());
	}

	@Test
	public void defaultBusinessUnitOfTheResponsibility() {
		ParamDefaultBusinessUnit param = new ParamDefaultBusinessUnit();
		param.setUserId("1001");
		param.setResponsibilityId("1");
		ParamDefaultBusinessUnit out = new ProcedureUtilImpl().getDefaultBusinessUnit(param);
		assertEquals(0, out.getOutError());
		assertEquals("JKT", out.getBuCode());

		// Keeps the same responsibility but uses an unknown user id, so outError 1 marks the
		// lookup as failed.
		param.setUserId("9999");
		assertEquals(1, new ProcedureUtilImpl().getDefaultBusinessUnit(param).getOutError());
	}
}
