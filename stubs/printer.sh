#!/bin/sh
# Stand-in printer: these machines have no printer, so this starts CUPS (Debian's cups) and makes a
# CUPS-PDF queue (printer-driver-cups-pdf) the default printer. Each printed job lands as one PDF
# file, in PDF in the printing user's home (/etc/cups/cups-pdf.conf says where). Safe to run twice.
set -e
if ! lpstat -r 2>/dev/null | grep -q "is running"; then
    cupsd
    i=0
    until lpstat -r 2>/dev/null | grep -q "is running"; do
        i=$((i + 1))
        [ "$i" -le 30 ] || { echo "CUPS did not start" >&2; exit 1; }
        sleep 1
    done
fi
lpadmin -p PDF -E -v cups-pdf:/ -P /usr/share/ppd/cups-pdf/CUPS-PDF_opt.ppd
lpadmin -d PDF
