/*
 * Declares the data-access operations behind the DPA screens: list and lookup queries, count
 * queries paired with list queries of the same parameter type, and calls that insert, update,
 * validate, expire, upload and submit records. Only signatures are given, so results come back in
 * three shapes: a typed list, a bare Integer or Object, or nothing. For the void methods, any
 * output can reach the caller only through fields set on the parameter object. The upload flow in
 * the controllers uses same-named methods on RPSDPAImpl: one call per sheet row, then one submit
 * that carries the upload id from the last row.
 */
package id.my.berkah.rps.dpa.dao;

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

import java.math.BigInteger;
import java.util.List;

public interface RPSDPAMapper {

	/**
	 * The count comes back as a List<Integer> rather than a single number, and it takes the same
	 * ParamRPSDPA as getListRPSDPAAll, so one filter object can drive both.
	 */
	List<Integer> getCountListRPSDPA(ParamRPSDPA param);

	List<tcrps105t_dpa> getListRPSDPAAll(ParamRPSDPA param);

	/**
	 * A single id still yields a list, so callers must handle zero or several rows.
	 */
	List<tcrps105t_dpa> getListRPSDPAById(BigInteger params);

	List<listmsidn> getListMSISDN(ParamLOVMsisdn paramLOVMsisdn);

	/**
	 * Pairs with getListMSISDN through the same ParamLOVMsisdn filter.
	 */
	List<Integer> getCountListMSISDN(ParamLOVMsisdn paramLOVMsisdn);

	/**
	 * Keyword lookups like this one take a plain String rather than a parameter object.
	 */
	List<listpackage> getListPackage(String keyword);

	List<Locations> getListLocation(String keyword);

	List<Packages> getListPackages(String keyword) ;

	List<Integer> getCountListAssignDPA(ParamAssignDPA Param);

	List<assign_dpa> getListAssignDPA(ParamAssignDPA Param);

	/**
	 * Unlike the other counts, this one is keyed by a bare assign id String, while the matching
	 * list query takes a ParamAssignDtlDPA.
	 */
	List<Integer> getCountListAssignDtlDPA(String assign_id);

	List<assign_dtl_dpa> getListAssignDtlDPA(ParamAssignDtlDPA param);

	List<unassign_dtl_dpa> getUnassignDtl(String unassign_id);

	List<assign_dpa> getListAssignDPAByID(BigInteger params);

	List<Packets> getListPackets(String keyword);

	List<Items> getListItems(String keyword);

	List<Items> getListItemsUn(String keyword);

	List<CR2> getListCR2(FileCR2 file);
	
	List<LovCustomerModel> getListCustomer(String param);
	
	List<LovMasterLocation> getListLovLocation(String param) ;
	
	List<LovItemKgModel> getListItemsKg(String param)  ;

	List<LovMasterLocation> getListLocationLOV(String param) ;
	
	List<LovAssignNumberModel> getListAssignNumber(String param) ;
	
	List<LovAssignNumberParam> getLovAssignNumber(String param) ;
	
	
	/**
	 * Declared void, so any result has to come back through fields of the parameter object; the
	 * same holds for every void method here.
	 */
	void getItemCode(paramLevelIdModel param);
	
	void onLars(paramLarsModel param);

	void UnAssignGetRefreshStatus(ModelRefreshUnassign param);
    

	void ClearDtl(String assign_id);
	
	void checkAssignPacket(paramCheckAssignPacket param);

	void checkAssignPacket1(paramCheckAssignPacket1 param);
	
	void AssignPacketGetRefreshStatus(modelRefresh param);
	
	/**
	 * Returns rows of resultTotalUpload rather than a count.
	 */
	List<resultTotalUpload> getRow(ParamGetRowsModel Param);

	/**
	 * Returns a boxed Integer. TestContains compares the result of a same-named RPSDPAImpl call
	 * with 0, which unboxes it, so a null there would throw NullPointerException.
	 */
	Integer getAssignRow(String assign_id) ;
	
	Integer getUnassignRow(String unassign_id) ;
	
	/**
	 * Write operations return a plain Object, so callers cast it to the expected type, as the
	 * controllers do with the same-named upload calls on RPSDPAImpl.
	 */
	Object insertLocation(Locations locations);

	Object insertPackage(Packages packages) ;

	Object expireLocation(ParamExpiryLocation params) ;

	Object updateLocation(Locations locations);

	Object expirePackage(ParamExpiryPackage params);

	Object updatePackage(Packages packages);

	Object RPS_DPA_onInsert(ParamDPADoInsert params) ;

	Object RPS_DPA_whenValodateSN(ParamDPAWhenValidateSN params);
	
	Object RPS_DPA_doCancel(ParamDPADoCancel params) ;

	Object RPS_DPA_onUpdate(ParamDPAOnUpdate params) ;
	
	Object RPS_DPA_WhenValidateMsisdn(ParamDPAValidateMSISDN params) ;
	
	Object RPS_DPA_WhenValidateNewSN(ParamDPAValidatePackageName params) ;
	
	Object RPS_DPA_GetFndKey(ParamDPAGetFndKey params) ;
	
	Object ASSIGN_DPA_doInsert(ParamDPAAssignDoInsert param) ;
		
	Object ASSIGN_DPA_doUpdate(ParamDPAAssignDoUpdate param);
	
	Object ASSIGN_DPA_ChangeStatus(ParamDPAAssignChangeStatus param);

	Object DPA_Package_Expire(ParamPackagetExpire param) ;
	
	Object ASSIGN_DPA_Generate_Detail(ParamAssignDPAGenerateDetail param) ;
	
	Object ASSIGN_DPA_Generate_CR2(ParamAssignDPAGenerateCR2 param)  ;
	
	Object ASSIGN_DPA_Update_CR2(ParamUpdateDPACR2 param) ;
	
	/**
	 * Takes the same parameter type as ASSIGN_DPA_Generate_CR2 but is a separate operation, chosen
	 * by name.
	 */
	Object ASSIGN_DPA_Geberate_CR2(ParamAssignDPAGenerateCR2 param);
	
	Object ASSIGN_DPA_When_Validate_Item(ParamAssignItem param) ;
		
	Object RPS_DPA_whenValidateSN2(ParamValidateSN2 param) ;
	
	/**
	 * Called once per sheet row by ReadExcelFile through RPSDPAImpl. The UploadFile carries the
	 * row's MSISDN, its zero-based line and the current upload id, and the returned Object is cast
	 * back to UploadFile to read the id for the next row.
	 */
	Object ASSIGN_DPA_Upload_File(UploadFile param) ;

	/**
	 * Called once after the rows with the last upload id; ReadExcelFile reads the outcome from the
	 * out message of the returned object.
	 */
	Object ASSIGN_DPA_Upload_File_Submit(SubmitUploadFile param) ;

	Object ASSIGN_DPA_Upload_Check_File_Name(UploadCheckFileName param);
	
	Object ASSIGN_DPA_Upload_File_Check_List(UploadFileCheckList param);
	
	Object ASSIGN_DPA_Delete_Check_List(DeleteCheckList param) ;
	
	Object ASSIGN_DPA_GerReservationNumber(ParamGetReservationNumber param) ;
	
	Object RPS_DPA_GenAutoPOS(ParamAutoPOS param);
	
	Object saveUnassign(paramSaveUnassign param);
	
	List<UnassignModel> getUnassign(String unassignId);
	
	List<FindUnAssignModel> findUnassign(paramFindUnassign param);
	
	void checkFileUnassign(paramCheckUnassign param);
	
	List<ClientListDPAModel> getClientListDPA(ClientListDPAPrmModel param);
	
	List<Integer> getCountClientListDPA(ClientListDPAPrmModel param);
	
	List<AttributeModel> getAttribute(BigInteger dpaId);
	
	void updateCustomer(CustomerModel param);
	
	void UpdateAssignHdrStatus(ParamAssignDPAHdr param);
	
	/**
	 * Unlike ASSIGN_DPA_Upload_File_Submit, the result of the same-named call is ignored by
	 * ThreadExcelFile, which reads the message from the UploadSubmit it passed in.
	 */
	Object UploadFileSubmit(UploadSubmit param);
	
	void AssignCheckStatus(AssignPacketCheckStatus param);
	
	/**
	 * Returns a list, but ThreadExcelFile reads the next upload id from the paramUpload it passed
	 * in, not from this result.
	 */
	List<paramUpload>UploadUnassign(paramUpload param );
	
	void unassignProcessed(unassignProcessedparam param);
	
	void ClearUnassignDtl(ParamClearUnassignDtl param);
	
	/**
	 * Takes a paramRange, so a whole range of MSISDNs is handled in one call.
	 */
	Object unassignRangeMsisdn(paramRange param);
	
	void AssignPacketUpdateQty(prmUpdateQTY param);
	
	/**
	 * Takes no parameter, so it returns the monitoring list without a filter.
	 */
	List<ListMonitoringDpaRscParam> selectListMonitoringDpaRsc() ;

	/**
	 * Takes and returns the same FindMonitoringDpaRscParam type, so one class serves as both the
	 * filter and the result row.
	 */
	List<FindMonitoringDpaRscParam> selectFindMonitoringDpaRsc(
			FindMonitoringDpaRscParam param);
	
	/**
	 * Unlike the find above, the filter and the result row are separate types here.
	 */
	List<ListMonitoringDpaRscMsisdnParam> selectMonitoringDpaRscMsisdn(FindMonitoringDpaRscMsisdnParam param);

}
