-- Stand-in for the situation seeding statements of the DB2 agent.
INSERT INTO O4SRV.TSITDESC (SITNAME, AFFINITIES, TEXT)
  VALUES ("UDB_Status_Warning", "IBM.KUD", "DB2 server status is not active");
INSERT INTO O4SRV.TSITDESC (SITNAME, AFFINITIES, TEXT)
  VALUES ("UDB_Bp_Hit_Ratio_Low", "IBM.KUD", "Buffer pool hit ratio is low");
INSERT INTO O4SRV.TSITDESC (SITNAME, AFFINITIES, TEXT)
  VALUES ("UDB_Log_Util_High", "IBM.KUD", "Log space use is high");
