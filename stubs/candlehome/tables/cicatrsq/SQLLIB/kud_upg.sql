-- Stand-in for the upgrade seeding statements of the DB2 agent: one changed and one new situation.
INSERT INTO O4SRV.TSITDESC (SITNAME, AFFINITIES, TEXT)
  VALUES ("UDB_Log_Util_High", "IBM.KUD", "Log space use is above 90 percent");
INSERT INTO O4SRV.TSITDESC (SITNAME, AFFINITIES, TEXT)
  VALUES ("UDB_Lock_Waits_High", "IBM.KUD", "Many applications wait for locks");
