-- Schema and sample rows of the Cronus service stand-in (stubs/cronus/CronusStandIn.java).
CREATE TABLE "Employee" (
	"No" VARCHAR(20) PRIMARY KEY,
	"FirstName" VARCHAR(50), "LastName" VARCHAR(50), "JobTitle" VARCHAR(50), "Address" VARCHAR(100),
	"City" VARCHAR(50), "Phone" VARCHAR(30), "Email" VARCHAR(80), "SSN" VARCHAR(20)
);
CREATE TABLE "Employee Relative" (
	"EmployeeNo" VARCHAR(20) NOT NULL REFERENCES "Employee" ("No") ON DELETE CASCADE,
	"FirstName" VARCHAR(50), "LastName" VARCHAR(50), "RelativeCode" VARCHAR(20)
);
CREATE TABLE "Employee Absence" (
	"EmployeeNo" VARCHAR(20) NOT NULL REFERENCES "Employee" ("No") ON DELETE CASCADE,
	"FromDate" DATE NOT NULL, "CauseCode" VARCHAR(10) NOT NULL, "Quantity" DECIMAL(10, 2) NOT NULL
);

INSERT INTO "Employee" VALUES
	('AS', 'Anna', 'Svensson', 'Accountant', 'Storgatan 1', 'Malmö', '040-111111', 'anna@cronus.test', '19800101-1111'),
	('BK', 'Bo', 'Karlsson', 'Developer', 'Lilla torg 2', 'Lund', '046-222222', 'bo@cronus.test', '19850202-2222'),
	('CL', 'Cecilia', 'Lind', 'Manager', 'Kungsgatan 3', 'Helsingborg', '042-333333', 'cecilia@cronus.test', '19900303-3333');
INSERT INTO "Employee Relative" VALUES
	('AS', 'Erik', 'Svensson', 'HUSBAND'),
	('AS', 'Lisa', 'Svensson', 'DAUGHTER'),
	('BK', 'Maria', 'Karlsson', 'WIFE');
INSERT INTO "Employee Absence" VALUES
	('AS', DATE '2025-02-10', 'SICK', 3),
	('AS', DATE '2025-06-01', 'HOLIDAY', 5),
	('BK', DATE '2025-03-15', 'SICK', 2),
	('BK', DATE '2026-01-20', 'SICK', 4),
	('CL', DATE '2026-04-07', 'SICK', 1);
