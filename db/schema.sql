-- The TriadReefCritters database, as DisplaySales, DisplayTankService and Test_mysql_database read it.
CREATE DATABASE IF NOT EXISTS TriadReefCritters;
USE TriadReefCritters;

CREATE TABLE IF NOT EXISTS Sales (
    Sales_ID VARCHAR(50) PRIMARY KEY,
    Payment_ID VARCHAR(50),
    User_ID VARCHAR(50),
    Reward_ID VARCHAR(50),
    Date DATE,
    Purchase_Type VARCHAR(100),
    Sales_Amount DECIMAL(10,2)
);

CREATE TABLE IF NOT EXISTS Tank_Service (
    Tank_Service_ID VARCHAR(50) PRIMARY KEY,
    Employee_ID VARCHAR(50),
    Service_Type VARCHAR(100),
    Service_Price DECIMAL(10,2),
    Service_Start_Date DATE,
    Service_End_Date DATE,
    Request_Date DATE,
    Next_Service_Date DATE,
    Last_Service_Date DATE,
    Service_Status VARCHAR(100),
    Service_Notes VARCHAR(255),
    Viewing_Status INT
);
