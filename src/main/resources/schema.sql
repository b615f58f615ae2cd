-- Schema and seed data of the DPA module, run once by MyBatisConnectionFactory on a database
-- without tables. Statements end with a line holding only "/".

-- ==== Users, responsibilities, function rights, business units ====
CREATE TABLE FND_BUSINESS_UNITS (
	BU_ID NUMERIC(10) PRIMARY KEY,
	BU_CODE VARCHAR(20) NOT NULL,
	BU_DESCRIPTION VARCHAR(100)
)
/
CREATE TABLE FND_RESPONSIBILITIES (
	RESPONSIBILITY_ID NUMERIC(10) PRIMARY KEY,
	RESPONSIBILITY_NAME VARCHAR(100),
	DEFAULT_BU_ID NUMERIC(10)
)
/
-- BU_ID fixes the business unit of a user; null leaves the choice to the responsibility's default.
CREATE TABLE FND_USERS (
	USER_ID NUMERIC(10) PRIMARY KEY,
	USER_NAME VARCHAR(50) NOT NULL,
	RESPONSIBILITY_ID NUMERIC(10) NOT NULL,
	BU_ID NUMERIC(10)
)
/
CREATE TABLE FND_RESP_FUNCTIONS (
	RESPONSIBILITY_ID NUMERIC(10) NOT NULL,
	FILE_NAME VARCHAR(200) NOT NULL,
	FUNCTION_NAME VARCHAR(20) NOT NULL
)
/
INSERT INTO FND_BUSINESS_UNITS VALUES (1, 'JKT', 'Regional Jakarta')
/
INSERT INTO FND_BUSINESS_UNITS VALUES (2, 'SBY', 'Regional Surabaya')
/
INSERT INTO FND_RESPONSIBILITIES VALUES (1, 'DPA Administrator', 1)
/
INSERT INTO FND_RESPONSIBILITIES VALUES (2, 'DPA Viewer', 2)
/
INSERT INTO FND_USERS VALUES (1001, 'admin', 1, NULL)
/
INSERT INTO FND_USERS VALUES (1002, 'viewer', 2, 2)
/
INSERT INTO FND_RESP_FUNCTIONS
SELECT 1, f.FILE_NAME, n.FUNCTION_NAME
FROM (VALUES ('/rps_dpa/list_perso_dpa.zul'), ('/rps_dpa/list_assign_msisdn_dpa.zul'),
	('/rps_dpa/list_unassign_msisdn_dpa.zul'), ('/rps_dpa/list_master_loc_dpa.zul'),
	('/rps_dpa/list_master_pack_dpa.zul')) AS f(FILE_NAME),
	(VALUES ('INSERT'), ('UPDATE'), ('EDIT'), ('CANCEL'), ('EXPIRY'), ('PRINT'), ('PERSO'), ('AUTOPOS')) AS n(FUNCTION_NAME)
/

-- ==== Perso status names ====
CREATE TABLE RPS_DPA_STATUS (
	STATUS_ID VARCHAR(2) PRIMARY KEY,
	STATUS_NAME VARCHAR(50) NOT NULL
)
/
INSERT INTO RPS_DPA_STATUS VALUES ('1', 'Draft')
/
INSERT INTO RPS_DPA_STATUS VALUES ('2', 'Perso')
/
INSERT INTO RPS_DPA_STATUS VALUES ('4', 'Cancel')
/
