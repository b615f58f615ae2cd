/*
 * Forwards each call of the DPA mapper contract to a MyBatis mapped statement. The statement id is
 * the mapper namespace followed by the method name, and each call runs on its own SqlSession that
 * is closed in a finally block. Query methods hand back the MyBatis result list directly, or a
 * single value through selectOne. Procedure-style methods run their statement through selectList
 * and ignore the rows it returns. They then copy chosen fields from the argument into a fresh
 * object of the same type, so their outputs come back only through values the mapped statement
 * leaves in the argument. Void methods return nothing, and any outputs stay in the caller's own
 * argument object.
 */
package id.my.berkah.rps.dpa.implement;

import id.my.berkah.rps.dpa.dao.RPSDPAMapper;
import id.my.berkah.rps.dpa.model.AssignPacketCheckStatus;
import id.my.berkah.rps.dpa.model.AttributeModel;
import id.my.berkah.rps.dpa.model.CR2;
import id.my.berkah.rps.dpa.model.ClientListDPAModel;
import id.my.berkah.rps.dpa.model.ClientListDPAPrmModel;
import id.my.berkah.rps.dpa.model.CustomerModel;
import id.my.berkah.rps.dpa.model.DeleteCheckList;
import id.my.berkah.rps.dpa.model.FileCR2;
import id.my.berkah.rps.dpa.model.FindMonitoringDpaRscMsisdnParam;
import id.my.berkah.rps.dpa.model.FindMonitoringDpaRscParam;
import id.my.berkah.rps.dpa.model.FindUnAssignModel;
import id.my.berkah.rps.dpa.model.Items;
import id.my.berkah.rps.dpa.model.ListMonitoringDpaRscMsisdnParam;
import id.my.berkah.rps.dpa.model.ListMonitoringDpaRscParam;
import id.my.berkah.rps.dpa.model.Locations;
import id.my.berkah.rps.dpa.model.LovAssignNumberModel;
import id.my.berkah.rps.dpa.model.LovAssignNumberParam;
import id.my.berkah.rps.dpa.model.LovCustomerModel;
import id.my.berkah.rps.dpa.model.LovItemKgModel;
import id.my.berkah.rps.dpa.model.LovMasterLocation;
import id.my.berkah.rps.dpa.model.ModelRefreshUnassign;
import id.my.berkah.rps.dpa.model.Packages;
import id.my.berkah.rps.dpa.model.Packets;
import id.my.berkah.rps.dpa.model.ParamAssignDPA;
import id.my.berkah.rps.dpa.model.ParamAssignDPAGenerateCR2;
import id.my.berkah.rps.dpa.model.ParamAssignDPAGenerateDetail;
import id.my.berkah.rps.dpa.model.ParamAssignDPAHdr;
import id.my.berkah.rps.dpa.model.ParamAssignDtlDPA;
import id.my.berkah.rps.dpa.model.ParamAssignItem;
import id.my.berkah.rps.dpa.model.ParamAutoPOS;
import id.my.berkah.rps.dpa.model.ParamClearUnassignDtl;
import id.my.berkah.rps.dpa.model.ParamDPAAssignChangeStatus;
import id.my.berkah.rps.dpa.model.ParamDPAAssignDoInsert;
import id.my.berkah.rps.dpa.model.ParamDPAAssignDoUpdate;
import id.my.berkah.rps.dpa.model.ParamDPADoCancel;
import id.my.berkah.rps.dpa.model.ParamDPADoInsert;
import id.my.berkah.rps.dpa.model.ParamDPAGetFndKey;
import id.my.berkah.rps.dpa.model.ParamDPAOnUpdate;
import id.my.berkah.rps.dpa.model.ParamDPAValidateMSISDN;
import id.my.berkah.rps.dpa.model.ParamDPAValidatePackageName;
import id.my.berkah.rps.dpa.model.ParamDPAWhenValidateSN;
import id.my.berkah.rps.dpa.model.ParamExpiryLocation;
import id.my.berkah.rps.dpa.model.ParamExpiryPackage;
import id.my.berkah.rps.dpa.model.ParamGetReservationNumber;
import id.my.berkah.rps.dpa.model.ParamGetRowsModel;
import id.my.berkah.rps.dpa.model.ParamLOVMsisdn;
import id.my.berkah.rps.dpa.model.ParamPackagetExpire;
import id.my.berkah.rps.dpa.model.ParamRPSDPA;
import id.my.berkah.rps.dpa.model.ParamUpdateDPACR2;
import id.my.berkah.rps.dpa.model.ParamValidateSN2;
import id.my.berkah.rps.dpa.model.SubmitUploadFile;
import id.my.berkah.rps.dpa.model.UnassignModel;
import id.my.berkah.rps.dpa.model.UploadCheckFileName;
import id.my.berkah.rps.dpa.model.UploadFile;
import id.my.berkah.rps.dpa.model.UploadFileCheckList;
import id.my.berkah.rps.dpa.model.UploadSubmit;
import id.my.berkah.rps.dpa.model.assign_dpa;
import id.my.berkah.rps.dpa.model.assign_dtl_dpa;
import id.my.berkah.rps.dpa.model.listmsidn;
import id.my.berkah.rps.dpa.model.listpackage;
import id.my.berkah.rps.dpa.model.modelRefresh;
import id.my.berkah.rps.dpa.model.paramCheckAssignPacket;
import id.my.berkah.rps.dpa.model.paramCheckAssignPacket1;
import id.my.berkah.rps.dpa.model.paramCheckUnassign;
import id.my.berkah.rps.dpa.model.paramFindUnassign;
import id.my.berkah.rps.dpa.model.paramLarsModel;
import id.my.berkah.rps.dpa.model.paramLevelIdModel;
import id.my.berkah.rps.dpa.model.paramRange;
import id.my.berkah.rps.dpa.model.paramSaveUnassign;
import id.my.berkah.rps.dpa.model.paramUpload;
import id.my.berkah.rps.dpa.model.prmUpdateQTY;
import id.my.berkah.rps.dpa.model.resultTotalUpload;
import id.my.berkah.rps.dpa.model.tcrps105t_dpa;
import id.my.berkah.rps.dpa.model.unassignProcessedparam;
import id.my.berkah.rps.dpa.model.unassign_dtl_dpa;
import id.my.berkah.util.dao.MyBatisConnectionFactory;

import java.math.BigInteger;
import java.util.List;

import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;

public class RPSDPAImpl implements RPSDPAMapper {

	/**
	 * Built once, when the instance is constructed. Methods open a session from it per call and
	 * never keep that session in a field, so no connection or transaction outlives a single method
	 * call and no other state is shared between calls.
	 */
	private SqlSessionFactory sqlSessionFactory = MyBatisConnectionFactory.getSqlSessionFactory();

	/**
	 * The count comes back as a list with one Integer per row the statement yields. A single-row
	 * count of 37 arrives as [37], and a statement yielding no row gives an empty list rather than
	 * null, so callers must check the size before reading element zero.
	 */
	@Override
	public List<Integer> getCountListRPSDPA(ParamRPSDPA pRPSDPA) {
		// openSession() runs before the try, so if it throws there is no session to close. Once
		// the session is open, the finally block closes it even when the statement throws, and
		// that exception then propagates unchanged to the caller.
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<Integer> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getCountListRPSDPA", pRPSDPA);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * Returns the MyBatis result list as it is, with no copying or post-processing. Which rows and
	 * how many come back is decided entirely by the mapped statement and the fields it reads from
	 * pRPSDPAAll.
	 */
	@Override
	public List<tcrps105t_dpa> getListRPSDPAAll(ParamRPSDPA pRPSDPAAll) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<tcrps105t_dpa> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getListRPSDPAAll",
					pRPSDPAAll);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * The id is passed as a bare BigInteger, so the mapped statement sees one scalar parameter.
	 * The result is still a list, so callers must handle zero rows or several rows for a single
	 * id.
	 */
	@Override
	public List<tcrps105t_dpa> getListRPSDPAById(BigInteger PersoId) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<tcrps105t_dpa> list = session.selectList(
					"id.my.berkah.rps.dpa.dao.RPSDPAMapper.getListRPSDPAById", PersoId);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * Builds its reply from the argument, not from any returned rows. Only persoDate, persoId,
	 * persoNumber, createdBy, outError and outMessage are copied, so every other field of the
	 * returned object stays at its default value.
	 */
	@Override
	public Object RPS_DPA_onInsert(ParamDPADoInsert pRPS) {
		SqlSession session = sqlSessionFactory.openSession();
		try {	
	         ParamDPADoInsert out = new ParamDPADoInsert();
	         // The returned list is thrown away. The values read on the next lines are those held
	         // by pRPS after the call, including anything the mapped statement wrote back into it
	         // during execution.
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.RPS_DPA_onInsert", pRPS);
	         out.setPersoDate(pRPS.getPersoDate());
	         out.setPersoId(pRPS.getPersoId());
	         out.setPersoNumber(pRPS.getPersoNumber());
	         out.setCreatedBy(pRPS.getCreatedBy());
	         out.setOutError(pRPS.getOutError());
	         out.setOutMessage(pRPS.getOutMessage());
	         // The declared return type is Object, so callers must cast the result to
	         // ParamDPADoInsert to reach the copied fields.
	         return out;
		} finally {
			session.close();
		}
	}

	/**
	 * After the statement runs, copies fourteen descriptive fields plus outError and outMessage
	 * from the argument, from dllName through resourceId. Any field of ParamDPAWhenValidateSN not
	 * listed here remains unset in the returned object.
	 */
	@Override
	public Object RPS_DPA_whenValodateSN(ParamDPAWhenValidateSN pRPS) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			ParamDPAWhenValidateSN out = new ParamDPAWhenValidateSN();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.RPS_DPA_whenValodateSN", pRPS);
	         out.setDllName(pRPS.getDllName());
	         out.setProfile(pRPS.getProfile());
	         out.setSimType(pRPS.getSimType());
	         out.setSimTypeName(pRPS.getSimTypeName());
	         out.setVersion(pRPS.getVersion());
	         out.setApplName(pRPS.getApplName());
	         out.setIccid(pRPS.getIccid());
	         out.setImsi(pRPS.getImsi());
	         out.setAki(pRPS.getAki());
	         out.setPin1(pRPS.getPin1());
	         out.setPin2(pRPS.getPin2());
	         out.setPuk1(pRPS.getPuk1());
	         out.setPuk2(pRPS.getPuk2());
	         out.setResourceId(pRPS.getResourceId());
	         out.setOutError(pRPS.getOutError());
	         out.setOutMessage(pRPS.getOutMessage());
	         return out;
			} finally {
				session.close();
			}
	}

	/**
	 * Reports status and statusName together with the error pair, all read from the argument once
	 * the statement has finished.
	 */
	@Override
	public Object RPS_DPA_doCancel(ParamDPADoCancel pRPS) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			ParamDPADoCancel out = new ParamDPADoCancel();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.RPS_DPA_doCancel", pRPS);
	         out.setStatus(pRPS.getStatus());
	         out.setStatusName(pRPS.getStatusName());
	         out.setOutError(pRPS.getOutError());
	         out.setOutMessage(pRPS.getOutMessage());
	         return out;
			} finally {
				session.close();
			}
	}

	/**
	 * Only the error pair reaches the reply. Any other value the statement writes into pRPS is
	 * visible only through the caller's own object, not through the returned one.
	 */
	@Override
	public Object RPS_DPA_onUpdate(ParamDPAOnUpdate pRPS) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			ParamDPAOnUpdate out = new ParamDPAOnUpdate();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.RPS_DPA_onUpdate", pRPS);
	         out.setOutError(pRPS.getOutError());
	         out.setOutMessage(pRPS.getOutMessage());
	         return out;
			} finally {
				session.close();
			}
	}

	/**
	 * Copies nine card and package fields, from aki through puk2, plus the error pair. The result
	 * type matches the parameter type, so the caller casts it back to ParamDPAValidateMSISDN.
	 */
	@Override
	public Object RPS_DPA_WhenValidateMsisdn(ParamDPAValidateMSISDN pRPS) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			ParamDPAValidateMSISDN out = new ParamDPAValidateMSISDN();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.RPS_DPA_WhenValidateMsisdn", pRPS);
	         out.setAki(pRPS.getAki());
	         out.setIccid(pRPS.getIccid());
	         out.setImsi(pRPS.getImsi());
	         out.setPackageId(pRPS.getPackageId());
	         out.setResourceId(pRPS.getResourceId());
	         out.setPin1(pRPS.getPin1());
	         out.setPin2(pRPS.getPin2());
	         out.setPuk1(pRPS.getPuk1());
	         out.setPuk2(pRPS.getPuk2());
	         out.setOutError(pRPS.getOutError());
	         out.setOutMessage(pRPS.getOutMessage());
	         return out;
			} finally {
				session.close();
			}
	}

	/**
	 * The parameter type is ParamDPAValidatePackageName although the statement id names a serial
	 * number check. The reply carries dllName, profile and version plus the error pair.
	 */
	@Override
	public Object RPS_DPA_WhenValidateNewSN(ParamDPAValidatePackageName pRPS) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			ParamDPAValidatePackageName out = new ParamDPAValidatePackageName();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.RPS_DPA_WhenValidateNewSN", pRPS);
	         out.setDllName(pRPS.getDllName());
	         out.setProfile(pRPS.getProfile());
	         out.setVersion(pRPS.getVersion());
	         out.setOutError(pRPS.getOutError());
	         out.setOutMessage(pRPS.getOutMessage());
	         return out;
			} finally {
				session.close();
			}
	}

	/**
	 * Copies eight key and connection fields. The message goes through setOutMessages, the plural
	 * accessor this parameter type uses, instead of the setOutMessage used by most other methods
	 * here, so readers of the reply must call getOutMessages.
	 */
	@Override
	public Object RPS_DPA_GetFndKey(ParamDPAGetFndKey pRPS) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			ParamDPAGetFndKey out = new ParamDPAGetFndKey();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.RPS_DPA_GetFndKey", pRPS);
	         out.setAuthKey(pRPS.getAuthKey());
	         out.setDllName(pRPS.getDllName());
	         out.setOpKey(pRPS.getOpKey());
	         out.setProfile(pRPS.getProfile());
	         out.setSmpp(pRPS.getSmpp());
	         out.setTransportKey(pRPS.getTransportKey());
	         out.setUrl(pRPS.getUrl());
	         out.setVersion(pRPS.getVersion());
	         out.setOutError(pRPS.getOutError());
	         out.setOutMessages(pRPS.getOutMessages());
	         return out;
			} finally {
				session.close();
			}
	}

	/**
	 * Takes the same ParamLOVMsisdn type as getCountListMSISDN, so one filter object can drive
	 * both the row list and its count.
	 */
	@Override
	public List<listmsidn> getListMSISDN(ParamLOVMsisdn param) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<listmsidn> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getListMSISDN", param);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * Separate from getListPackages: this one returns listpackage rows from the getListPackage
	 * statement, while that one returns Packages rows from its own statement.
	 */
	@Override
	public List<listpackage> getListPackage(String param) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<listpackage> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getListPackage", param);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * As with the other count methods, the result is a list of Integer rows. No row gives an empty
	 * list, not a zero.
	 */
	@Override
	public List<Integer> getCountListMSISDN(ParamLOVMsisdn pRPSDPA) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<Integer> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getCountListMSISDN", pRPSDPA);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * As with every selectList call in this class, an empty list comes back when nothing matches.
	 * A caller therefore never receives null from this method.
	 */
	@Override
	public List<Locations> getListLocation(String p) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<Locations> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getListLocation", p);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * Returns Packages rows, the same type that insertPackage and updatePackage take as their
	 * argument.
	 */
	@Override
	public List<Packages> getListPackages(String p) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<Packages> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getListPackages", p);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * The reply carries locationId and the error pair. locationId is read from pLoc after the
	 * statement runs, so it is only filled in if the statement writes it back into pLoc.
	 */
	@Override
	public Object insertLocation(Locations pLoc) {
		SqlSession session = sqlSessionFactory.openSession();
		try {	
	         Locations out = new Locations();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.insertLocation", pLoc);
	         out.setLocationId(pLoc.getLocationId());
	         out.setOutError(pLoc.getOutError());
	         out.setOutMessage(pLoc.getOutMessage());
	         return out;
		} finally {
			session.close();
		}
	}

	/**
	 * Mirrors insertLocation for packages. packageId is read back from pPack after the call and
	 * copied with the error pair.
	 */
	@Override
	public Object insertPackage(Packages pPack) {
		SqlSession session = sqlSessionFactory.openSession();
		try {	
	         Packages out = new Packages();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.insertPackage", pPack);
	         out.setPackageId(pPack.getPackageId());
	         out.setOutError(pPack.getOutError());
	         out.setOutMessage(pPack.getOutMessage());
	         return out;
		} finally {
			session.close();
		}
	}

	/**
	 * Uses the same ParamAssignDPA type as getListAssignDPA, so one filter object serves both the
	 * count and the list.
	 */
	@Override
	public List<Integer> getCountListAssignDPA(ParamAssignDPA pAssignDPA) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<Integer> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getCountListAssignDPA", pAssignDPA);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * Returns assign_dpa rows as MyBatis maps them, which is also the row type
	 * getListAssignDPAByID returns.
	 */
	@Override
	public List<assign_dpa> getListAssignDPA(ParamAssignDPA pAssignDPA) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<assign_dpa> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getListAssignDPA", pAssignDPA);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * The count is keyed by a plain String, whereas getListAssignDtlDPA takes a ParamAssignDtlDPA.
	 * The two calls therefore cannot share one argument object.
	 */
	@Override
	public List<Integer> getCountListAssignDtlDPA(String pAssignDtlDPA) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<Integer> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getCountListAssignDtlDPA", pAssignDtlDPA);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * Returns the detail rows for whatever the parameter object selects. The result may be an
	 * empty list, but never null.
	 */
	@Override
	public List<assign_dtl_dpa> getListAssignDtlDPA(ParamAssignDtlDPA pAssignDtlDPA) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<assign_dtl_dpa> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getListAssignDtlDPA", pAssignDtlDPA);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * The reply carries assignDate, assignId and assignNumber read back from pRPS, plus the error
	 * pair. Fields not copied stay at their defaults in the returned object.
	 */
	@Override
	public Object ASSIGN_DPA_doInsert(ParamDPAAssignDoInsert pRPS) {
		SqlSession session = sqlSessionFactory.openSession();
		try {	
	         ParamDPAAssignDoInsert out = new ParamDPAAssignDoInsert();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.ASSIGN_DPA_doInsert", pRPS);
	         out.setAssignDate(pRPS.getAssignDate());
	         out.setAssignId(pRPS.getAssignId());
	         out.setAssignNumber(pRPS.getAssignNumber());
	         out.setOutError(pRPS.getOutError());
	         out.setOutMessage(pRPS.getOutMessage());
	         return out;
		} finally {
			session.close();
		}
	}

	/**
	 * Only outError and outMessage are copied. Any other value the statement writes into pRPS
	 * reaches the caller only through the argument it passed in.
	 */
	@Override
	public Object ASSIGN_DPA_doUpdate(ParamDPAAssignDoUpdate pRPS) {
		SqlSession session = sqlSessionFactory.openSession();
		try {	
	         ParamDPAAssignDoUpdate out = new ParamDPAAssignDoUpdate();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.ASSIGN_DPA_doUpdate", pRPS);
	         out.setOutError(pRPS.getOutError());
	         out.setOutMessage(pRPS.getOutMessage());
	         return out;
		} finally {
			session.close();
		}
	}

	/**
	 * Returns just the error pair. The new status itself is not copied into the reply.
	 */
	@Override
	public Object ASSIGN_DPA_ChangeStatus(ParamDPAAssignChangeStatus pRPS) {
		SqlSession session = sqlSessionFactory.openSession();
		try {	
	         ParamDPAAssignChangeStatus out = new ParamDPAAssignChangeStatus();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.ASSIGN_DPA_ChangeStatus", pRPS);
	         out.setOutError(pRPS.getOutError());
	         out.setOutMessage(pRPS.getOutMessage());
	         return out;
		} finally {
			session.close();
		}
	}

	/**
	 * Takes a bare BigInteger id yet returns a list, so callers must cope with zero rows or more
	 * than one row.
	 */
	@Override
	public List<assign_dpa> getListAssignDPAByID(BigInteger pAssignDPAByID) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<assign_dpa> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getListAssignDPAByID", pAssignDPAByID);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * Passes the String straight through as the statement's single parameter.
	 */
	@Override
	public List<Packets> getListPackets(String param) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<Packets> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getListPackets", param);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * Shares the Items row type with getListItemsUn, but runs a different statement id.
	 */
	@Override
	public List<Items> getListItems(String param) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<Items> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getListItems", param);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * The reply holds only outError and outMessage, copied from pRPS after the statement has run.
	 */
	@Override
	public Object DPA_Package_Expire(ParamPackagetExpire pRPS) {
		SqlSession session = sqlSessionFactory.openSession();
		try {	
	         ParamPackagetExpire out = new ParamPackagetExpire();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.DPA_Package_Expire", pRPS);
	         out.setOutError(pRPS.getOutError());
	         out.setOutMessage(pRPS.getOutMessage());
	         return out;
		} finally {
			session.close();
		}
	}

	/**
	 * Runs its statement for its effect and reports back only the error pair. Whatever detail rows
	 * the statement produces are not returned here.
	 */
	@Override
	public Object ASSIGN_DPA_Generate_Detail(ParamAssignDPAGenerateDetail pRPS) {
		SqlSession session = sqlSessionFactory.openSession();
		try {	
	         ParamAssignDPAGenerateDetail out = new ParamAssignDPAGenerateDetail();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.ASSIGN_DPA_Generate_Detail", pRPS);
	         out.setOutError(pRPS.getOutError());
	         out.setOutMessage(pRPS.getOutMessage());
	         return out;
		} finally {
			session.close();
		}
	}

	/**
	 * Targets the ASSIGN_DPA_Generate_CR2 statement. ASSIGN_DPA_Geberate_CR2 further down takes
	 * the same parameter type but names a separate statement id, so the two only behave alike if
	 * their mappings do.
	 */
	@Override
	public Object ASSIGN_DPA_Generate_CR2(ParamAssignDPAGenerateCR2 pRPS) {
		SqlSession session = sqlSessionFactory.openSession();
		try {	
	         ParamAssignDPAGenerateCR2 out = new ParamAssignDPAGenerateCR2();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.ASSIGN_DPA_Generate_CR2", pRPS);
	         out.setOutError(pRPS.getOutError());
	         out.setOutMessage(pRPS.getOutMessage());
	         return out;
		} finally {
			session.close();
		}
	}

	/**
	 * Returns the error pair only, read from pRPS after the call.
	 */
	@Override
	public Object ASSIGN_DPA_Update_CR2(ParamUpdateDPACR2 pRPS) {
		SqlSession session = sqlSessionFactory.openSession();
		try {	
	         ParamUpdateDPACR2 out = new ParamUpdateDPACR2();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.ASSIGN_DPA_Update_CR2", pRPS);
	         out.setOutError(pRPS.getOutError());
	         out.setOutMessage(pRPS.getOutMessage());
	         return out;
		} finally {
			session.close();
		}
	}

	/**
	 * FileCR2 is the filter and CR2 the row type. The list comes straight from MyBatis without
	 * further processing.
	 */
	@Override
	public List<CR2> getListCR2(FileCR2 pCR2) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<CR2> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getListCR2", pCR2);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * Same shape as ASSIGN_DPA_Generate_CR2, but bound to the statement id spelled
	 * ASSIGN_DPA_Geberate_CR2. Renaming either method without renaming its statement breaks the
	 * lookup.
	 */
	@Override
	public Object ASSIGN_DPA_Geberate_CR2(ParamAssignDPAGenerateCR2 pRPS) {
		SqlSession session = sqlSessionFactory.openSession();
		try {	
	         ParamAssignDPAGenerateCR2 out = new ParamAssignDPAGenerateCR2();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.ASSIGN_DPA_Geberate_CR2", pRPS);
	         out.setOutError(pRPS.getOutError());
	         out.setOutMessage(pRPS.getOutMessage());
	         return out;
		} finally {
			session.close();
		}
	}

	/**
	 * The reply carries only the error pair, copied from p after the call.
	 */
	@Override
	public Object expireLocation(ParamExpiryLocation p) {
		SqlSession session = sqlSessionFactory.openSession();
		try {	
	         ParamExpiryLocation out = new ParamExpiryLocation();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.expireLocation", p);
	         out.setOutError(p.getOutError());
	         out.setOutMessage(p.getOutMessage());
	         return out;
		} finally {
			session.close();
		}
	}
	
	/**
	 * Unlike insertLocation, copies no locationId, only the error pair. The caller already holds
	 * the id inside pLoc.
	 */
	@Override
	public Object updateLocation(Locations pLoc) {
		SqlSession session = sqlSessionFactory.openSession();
		try {	
	         Locations out = new Locations();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.updateLocation", pLoc);
	         out.setOutError(pLoc.getOutError());
	         out.setOutMessage(pLoc.getOutMessage());
	         return out;
		} finally {
			session.close();
		}
	}

	/**
	 * Returns outError and outMessage read back from p once the statement has run.
	 */
	@Override
	public Object expirePackage(ParamExpiryPackage p) {
		SqlSession session = sqlSessionFactory.openSession();
		try {	
	         ParamExpiryPackage out = new ParamExpiryPackage();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.expirePackage", p);
	         out.setOutError(p.getOutError());
	         out.setOutMessage(p.getOutMessage());
	         return out;
		} finally {
			session.close();
		}
	}

	/**
	 * Like updateLocation, copies no packageId, only the error pair.
	 */
	@Override
	public Object updatePackage(Packages pPack) {
		SqlSession session = sqlSessionFactory.openSession();
		try {	
	         Packages out = new Packages();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.updatePackage", pPack);
	         out.setOutError(pPack.getOutError());
	         out.setOutMessage(pPack.getOutMessage());
	         return out;
		} finally {
			session.close();
		}
	}

	/**
	 * The reply holds only the error pair, unlike RPS_DPA_whenValodateSN, which copies fourteen
	 * card fields.
	 */
	@Override
	public Object RPS_DPA_whenValidateSN2(ParamValidateSN2 pRPS) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			ParamValidateSN2 out = new ParamValidateSN2();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.RPS_DPA_whenValidateSN2", pRPS);
	         out.setOutError(pRPS.getOutError());
	         out.setOutMessage(pRPS.getOutMessage());
	         return out;
			} finally {
				session.close();
			}
	}

	/**
	 * The result is typed Object, so callers cast it to ParamAssignItem to read outError and
	 * outMessage.
	 */
	@Override
	public Object ASSIGN_DPA_When_Validate_Item(ParamAssignItem pAssignItem) {
		SqlSession session = sqlSessionFactory.openSession();
		try {	
	         ParamAssignItem out = new ParamAssignItem();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.ASSIGN_DPA_When_Validate_Item", pAssignItem);
	         out.setOutError(pAssignItem.getOutError());
	         out.setOutMessage(pAssignItem.getOutMessage());
	         return out;
		} finally {
			session.close();
		}
	}

	/**
	 * Copies uploadId along with the error pair. The id is read from pFile after the statement, so
	 * it is only set if the statement writes it back into pFile.
	 */
	@Override
	public Object ASSIGN_DPA_Upload_File(UploadFile pFile) {
		SqlSession session = sqlSessionFactory.openSession();
		try {	
	         UploadFile out = new UploadFile();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.ASSIGN_DPA_Upload_File", pFile);
	         out.setOutError(pFile.getOutError());
	         out.setOutMessage(pFile.getOutMessage());
	         out.setUploadId(pFile.getUploadId());
	         return out;
		} finally {
			session.close();
		}
	}

	/**
	 * Reports only the error pair. The submitted data goes in through pFile and nothing else comes
	 * back.
	 */
	@Override
	public Object ASSIGN_DPA_Upload_File_Submit(SubmitUploadFile pFile) {
		SqlSession session = sqlSessionFactory.openSession();
		try {	
	         SubmitUploadFile out = new SubmitUploadFile();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.ASSIGN_DPA_Upload_File_Submit", pFile);
	         out.setOutError(pFile.getOutError());
	         out.setOutMessage(pFile.getOutMessage());
	         return out;
		} finally {
			session.close();
		}
	}

	/**
	 * Returns the error pair, which carries the outcome of the file name check as set on pFile by
	 * the statement.
	 */
	@Override
	public Object ASSIGN_DPA_Upload_Check_File_Name(UploadCheckFileName pFile) {
		SqlSession session = sqlSessionFactory.openSession();
		try {	
	         UploadCheckFileName out = new UploadCheckFileName();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.ASSIGN_DPA_Upload_Check_File_Name", pFile);
	         out.setOutError(pFile.getOutError());
	         out.setOutMessage(pFile.getOutMessage());
	         return out;
		} finally {
			session.close();
		}
	}

	/**
	 * Copies outError and outMessage from pFileCheckList after the statement has run.
	 */
	@Override
	public Object ASSIGN_DPA_Upload_File_Check_List(UploadFileCheckList pFileCheckList) {
		SqlSession session = sqlSessionFactory.openSession();
		try {	
	         UploadFileCheckList out = new UploadFileCheckList();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.ASSIGN_DPA_Upload_File_Check_List", pFileCheckList);
	         out.setOutError(pFileCheckList.getOutError());
	         out.setOutMessage(pFileCheckList.getOutMessage());
	         return out;
		} finally {
			session.close();
		}
	}

	/**
	 * Returns only the error pair for the delete statement.
	 */
	@Override
	public Object ASSIGN_DPA_Delete_Check_List(DeleteCheckList pDeleteCheckList) {
		SqlSession session = sqlSessionFactory.openSession();
		try {	
	         DeleteCheckList out = new DeleteCheckList();
	         session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.ASSIGN_DPA_Delete_Check_List", pDeleteCheckList);
	         out.setOutError(pDeleteCheckList.getOutError());
	         out.setOutMessage(pDeleteCheckList.getOutMessage());
	         return out;
		} finally {
			session.close();
		}
	}

	/**
	 * Copies eleven reservation, package, item and customer fields plus the error pair from param
	 * after the call. A field the statement leaves unset stays null in the reply as well.
	 */
	@Override
	public Object ASSIGN_DPA_GerReservationNumber(ParamGetReservationNumber param) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			ParamGetReservationNumber out = new ParamGetReservationNumber();
			session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.ASSIGN_DPA_GerReservationNumber", param);
			out.setReservationId(param.getReservationId());
			out.setMsisdn(param.getMsisdn());
			out.setPackageId(param.getPackageId());
			out.setPackageName(param.getPackageName());
			out.setPackageCode(param.getPackageCode());
			out.setPackageValue(param.getPackageValue());
			out.setItemId(param.getItemId());
			out.setItemCode(param.getItemCode());
			out.setItemDescription(param.getItemDescription());
			out.setCustomerCode(param.getCustomerCode());
			out.setCustomerDesc(param.getCustomerDesc());
			out.setOutError(param.getOutError());
			out.setOutMessage(param.getOutMessage());
			return out;
		} finally {
			session.close();
		}
	}

	/**
	 * The reply contains only outError and outMessage.
	 */
	@Override
	public Object RPS_DPA_GenAutoPOS(ParamAutoPOS param) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			ParamAutoPOS out = new ParamAutoPOS();
			session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.RPS_DPA_GenAutoPOS", param);
			out.setOutError(param.getOutError());
			out.setOutMessage(param.getOutMessage());
			return out;
		} finally {
			session.close();
		}
	}

	/**
	 * Returns LovCustomerModel rows for the String filter. The list is empty when nothing matches.
	 */
	@Override
	public List<LovCustomerModel> getListCustomer(String p) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<LovCustomerModel> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getListCustomer", p);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * Both this method and getListLocationLOV return LovMasterLocation rows, but each runs its own
	 * statement id with its own String argument.
	 */
	@Override
	public List<LovMasterLocation> getListLovLocation(String locKey) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<LovMasterLocation> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getListLovLocation", locKey);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * Passes param as the single scalar input to the getListItemsKg statement.
	 */
	@Override
	public List<LovItemKgModel> getListItemsKg(String param) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<LovItemKgModel> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getListItemsKg", param);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * Runs the getListLocationLOV statement, which is distinct from getListLovLocation despite the
	 * shared row type.
	 */
	@Override
	public List<LovMasterLocation> getListLocationLOV(String p) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<LovMasterLocation> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getListLocationLOV", p);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * Returns nothing and drops the statement's rows. Whatever the caller needs must be read from
	 * param after this returns, which holds only values the mapped statement writes into it.
	 */
	@Override
	public void getItemCode(paramLevelIdModel param) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getItemCode", param);
		}  finally {
			session.close();
		}
		
	}
	
	/**
	 * The result is a list of resultTotalUpload rows, not a scalar count. Callers read the figures
	 * from the row objects themselves.
	 */
	@Override
	public List<resultTotalUpload> getRow(ParamGetRowsModel param) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<resultTotalUpload> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getRow", param);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * Void and result-discarding, like getItemCode. Any output is carried back only in paramLars.
	 */
	@Override
	public void onLars(paramLarsModel paramLars) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.onLars", paramLars);
		} finally {
			session.close();
		}
		
	}

	/**
	 * Runs the check for its side effects on param. The caller inspects param afterwards, since
	 * nothing is returned.
	 */
	@Override
	public void checkAssignPacket(paramCheckAssignPacket param) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.checkAssignPacket", param);
		} finally {
			session.close();
		}
	}

	/**
	 * Shares ClientListDPAPrmModel with getCountClientListDPA, so one filter object can produce
	 * both the rows and their count.
	 */
	@Override
	public List<ClientListDPAModel> getClientListDPA(ClientListDPAPrmModel param) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<ClientListDPAModel> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getClientListDPA", param);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * Takes a BigInteger key and returns every AttributeModel row the statement yields for it.
	 */
	@Override
	public List<AttributeModel> getAttribute(BigInteger param) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<AttributeModel> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getAttribute", param);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * Nothing is returned. The effect of the statement, and any values it writes into param, are
	 * all the caller gets.
	 */
	@Override
	public void updateCustomer(CustomerModel param) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.updateCustomer", param);
		} finally {
			session.close();
		}
	}

	/**
	 * Same pattern as checkAssignPacket, with its own parameter type and statement id.
	 */
	@Override
	public void checkAssignPacket1(paramCheckAssignPacket1 paramCheck) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.checkAssignPacket1", paramCheck);
		} finally {
			session.close();
		}		
	}

	/**
	 * Void. The statement's outcome is visible only through param or the data it changes.
	 */
	@Override
	public void UpdateAssignHdrStatus(ParamAssignDPAHdr param) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.UpdateAssignHdrStatus", param);
		} finally {
			session.close();
		}		
	}

	/**
	 * selectOne yields null for no row and throws for more than one row. One row holding 12
	 * returns 12, while no row returns null, which fails if a caller unboxes the result to int.
	 */
	@Override
	public Integer getAssignRow(String param) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			Integer count = session.selectOne("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getAssignRow", param);
			return count;
		} finally {
			session.close();
		}
	}

	/**
	 * Like the other count methods, gives a list. An empty list means the statement produced no
	 * row.
	 */
	@Override
	public List<Integer> getCountClientListDPA(ClientListDPAPrmModel param) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<Integer> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getCountClientListDPA", param);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * The assign id is passed as a plain String and the statement's rows are discarded.
	 */
	@Override
	public void ClearDtl(String assignId) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.ClearDtl", assignId);
		} finally {
			session.close();
		}
		
	}

	/**
	 * Returns the unassign detail rows for the given id, or an empty list when there are none.
	 */
	@Override
	public List<unassign_dtl_dpa> getUnassignDtl(String unassignId) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<unassign_dtl_dpa> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getUnassignDtl", unassignId);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * Uses unAssignId, error and messages rather than the outError and outMessage names most other
	 * methods copy. The reply is built from par after the call.
	 */
	@Override
	public Object saveUnassign(paramSaveUnassign par) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			
			paramSaveUnassign out = new paramSaveUnassign();
			// selectOne is used only for its effect here, and its result is ignored. It still
			// throws if the statement yields more than one row.
			session.selectOne("id.my.berkah.rps.dpa.dao.RPSDPAMapper.saveUnassign", par);
			out.setUnAssignId(par.getUnAssignId());
			out.setError(par.getError());
			out.setMessages(par.getMessages());
			return out;
		} finally {
			session.close();
		}
	}

	/**
	 * Returns a list even though it is keyed by one id, so callers handle zero or several
	 * UnassignModel rows.
	 */
	@Override
	public List<UnassignModel> getUnassign(String unassignId) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<UnassignModel> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getUnassign", unassignId);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * Void and result-discarding. Outputs, if any, are read from par by the caller.
	 */
	@Override
	public void checkFileUnassign(paramCheckUnassign par) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.checkFileUnassign", par);
		} finally {
			session.close();
		}
		
	}

	/**
	 * Copies error and messages from parUpload. This is separate from
	 * ASSIGN_DPA_Upload_File_Submit, which has its own parameter type and statement.
	 */
	@Override
	public Object UploadFileSubmit(UploadSubmit parUpload) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			UploadSubmit out = new UploadSubmit();
			session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.UploadFileSubmit", parUpload);
			out.setError(parUpload.getError());
			out.setMessages(parUpload.getMessages());
			return out;
		} finally {
			session.close();
		}
	}

	/**
	 * The row type is the same paramUpload class used as the argument. Each returned element is a
	 * new object, distinct from parUpload.
	 */
	@Override
	public List<paramUpload> UploadUnassign(paramUpload parUpload) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<paramUpload> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.UploadUnassign", parUpload);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * Runs for effect only, and nothing is copied back.
	 */
	@Override
	public void unassignProcessed(unassignProcessedparam param) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.unassignProcessed", param);
		} finally {
			session.close();
		}
		
	}

	/**
	 * Returns FindUnAssignModel rows filtered by param, directly from MyBatis.
	 */
	@Override
	public List<FindUnAssignModel> findUnassign(paramFindUnassign param) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<FindUnAssignModel> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.findUnassign", param);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * Void. Unlike ClearDtl, it takes a parameter object rather than a bare id.
	 */
	@Override
	public void ClearUnassignDtl(ParamClearUnassignDtl param) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.ClearUnassignDtl", param);
		} finally {
			session.close();
		}
	}

	/**
	 * Reports error and messages read from par after the statement has run.
	 */
	@Override
	public Object unassignRangeMsisdn(paramRange par) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			
			paramRange out = new paramRange();
			session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.unassignRangeMsisdn", par);
			out.setError(par.getError());
			out.setMessages(par.getMessages());
			return out;
		} finally {
			session.close();
		}
	}

	/**
	 * Same selectOne contract as getAssignRow: null when no row, an exception when there is more
	 * than one row.
	 */
	@Override
	public Integer getUnassignRow(String param) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			Integer count = session.selectOne("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getUnassignRow", param);
			return count;
		} finally {
			session.close();
		}
	}

	/**
	 * Separate from getLovAssignNumber: this returns LovAssignNumberModel rows from the
	 * getListAssignNumber statement.
	 */
	@Override
	public List<LovAssignNumberModel> getListAssignNumber(String AssignNumber) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<LovAssignNumberModel> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getListAssignNumber", AssignNumber);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * Uses selectOne and ignores the result, so the status comes back only through par. More than
	 * one returned row makes the call throw.
	 */
	@Override
	public void AssignCheckStatus(AssignPacketCheckStatus par) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			session.selectOne("id.my.berkah.rps.dpa.dao.RPSDPAMapper.AssignCheckStatus", par);
		} finally {
			session.close();
		}
	}

	/**
	 * Same Items row type as getListItems, but drawn from the getListItemsUn statement.
	 */
	@Override
	public List<Items> getListItemsUn(String p) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<Items> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getListItemsUn", p);
			return list;
		} finally {
			session.close();
		}
	}

	/**
	 * The refreshed status is not returned. Callers read it from par after the call, as written
	 * there by the statement.
	 */
	@Override
	public void AssignPacketGetRefreshStatus(modelRefresh par) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.AssignPacketGetRefreshStatus", par);
		} finally {
			session.close();
		}
	}

	/**
	 * Unassign counterpart of AssignPacketGetRefreshStatus, with the same void,
	 * read-back-from-argument pattern.
	 */
	@Override
	public void UnAssignGetRefreshStatus(ModelRefreshUnassign par) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.UnAssignGetRefreshStatus", par);
		} finally {
			session.close();
		}
	}

	/**
	 * Runs the quantity update for effect only and discards any rows.
	 */
	@Override
	public void AssignPacketUpdateQty(prmUpdateQTY par) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.AssignPacketUpdateQty", par);
		} finally {
			session.close();
		}
	}

	/**
	 * Returns LovAssignNumberParam rows, a different type and statement from getListAssignNumber.
	 */
	@Override
	public List<LovAssignNumberParam> getLovAssignNumber(String param) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<LovAssignNumberParam> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.getLovAssignNumber", param);
			return list;
		} finally {
			session.close();
		}
	}
        
        
        /**
         * Calls the selectList overload without a parameter, so the mapped statement receives no
         * input. The result depends only on the data it reads.
         */
        @Override
	public List<ListMonitoringDpaRscParam> selectListMonitoringDpaRsc() {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<ListMonitoringDpaRscParam> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.selectListMonitoringDpaRsc");
			return list;
		} finally {
			session.close();
		}
	}
        
        /**
         * FindMonitoringDpaRscParam serves as both the filter and the row type, so each returned
         * element is a separate object from param.
         */
        @Override
	public List<FindMonitoringDpaRscParam> selectFindMonitoringDpaRsc(FindMonitoringDpaRscParam param) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<FindMonitoringDpaRscParam> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.selectFindMonitoringDpaRsc", param);
			return list;
		} finally {
			session.close();
		}
	}
        
        /**
         * Takes FindMonitoringDpaRscMsisdnParam as the filter and returns
         * ListMonitoringDpaRscMsisdnParam rows straight from MyBatis.
         */
        @Override
	public List<ListMonitoringDpaRscMsisdnParam> selectMonitoringDpaRscMsisdn(FindMonitoringDpaRscMsisdnParam param) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			List<ListMonitoringDpaRscMsisdnParam> list = session.selectList("id.my.berkah.rps.dpa.dao.RPSDPAMapper.selectMonitoringDpaRscMsisdn", param);
			return list;
		} finally {
			session.close();
		}
	}

}
